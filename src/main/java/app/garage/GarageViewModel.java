package app.garage;

public final class GarageViewModel extends androidx.lifecycle.ViewModel {

    private final app.storage.ManualStore manualStore;
    private final account3.AccountManager accountManager;
    private final backstack.TopLevelBackStack navigator;
    private boolean editing;
    private boolean promptShown;

    public GarageViewModel(
            final app.storage.ManualStore manualStore,
            final account3.AccountManager accountManager
    ) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manualStore, "manualStore");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountManager, "accountManager");
        this.manualStore = manualStore;
        this.accountManager = accountManager;
        // GarageScreenRoute is the root of the back stack, and popBackStack never removes it.
        this.navigator = new backstack.TopLevelBackStack(app.garage.GarageScreenRoute.INSTANCE);
        app.home.support.ViewModelLogger.logCreated$default(this, null, 1, null);
    }

    public final backstack.TopLevelBackStack getNavigator() {
        return this.navigator;
    }

    public final boolean getEditing() {
        return this.editing;
    }

    public final void setEditing(final boolean editing) {
        this.editing = editing;
    }

    /**
     * Pushes the new owner's manual route once per view model, when no VIN is given, no manuals
     * are stored and the account has no vehicles.
     */
    public final void maybePromptManualRoute(final java.lang.String garageVinNum) {
        if (this.promptShown) {
            return;
        }
        // Set before the checks, so the prompt is evaluated at most once per view model. Later
        // calls do nothing even if the data has changed since.
        this.promptShown = true;
        if (garageVinNum == null
                && !this.manualStore.hasManuals()
                && this.accountManager.getVehicles().isEmpty()) {
            // Mask 1 selects the default argument, so the pushed route always has a null VIN.
            this.navigator.push(new app.garage.NewRentaNixRoute(null, 1, null));
        }
    }

    public final app.storage.ManualStore getManualStore() {
        return this.manualStore;
    }

    /**
     * Pops one level off the garage back stack. Returns `true` if there was a route to
     * go back to, `false` if the garage root is already shown.
     */
    public final boolean popBackStack() {
        // Size 1 means only the root is left. Popping happens only above it.
        if (this.navigator.getBackStack().size() > 1) {
            this.navigator.popAndSwitch();
            return true;
        }
        return false;
    }

    public final void reset() {
        this.navigator.reset();
    }

    protected void onCleared() {
        // Logged before super.onCleared so the entry is written while the view model is still
        // intact.
        app.home.support.ViewModelLogger.logCleared$default(this, null, 1, null);
        super.onCleared();
    }
}
