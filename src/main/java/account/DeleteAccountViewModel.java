/*
 * Keeps the delete-account screen state in a MutableStateFlow and hands out a read-only view of
 * it. setCheckBoxChecked, startDeletion and resetState are the user actions that update it, and
 * startDeletion also asks the account manager to delete vehicles. The constructor passes a
 * callback to the account manager's delete-vehicles state object, and that callback routes each
 * value to onDeletionResult. On success that method marks the state Deleted and schedules a task
 * 1.5 seconds later that clears the account manager and raises signOut. On failure it resets the
 * state and maps HTTP errors to the error and dialog flags. Every write is a compare-and-set loop,
 * so writes from the timer thread and from callers do not overwrite one another.
 */
package account;

import account3.AccountManager;
import analytics.event.BackendErrorEvent;
import analytics.event.TrackingHub;
import androidx.lifecycle.ViewModel;
import app.brands.HttpStatusChecker;
import com.sysalio.driversguidecore.util.OkHttpResponseException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.Timer;
import java.util.TimerTask;
import account2.Result;
import app.state.CustomerStore;
import app.home.support.ViewModelLogger;
import kotlin.Unit;
import ug.i_2;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import io.reactivex.disposables.Disposable;

public final class DeleteAccountViewModel extends ViewModel {
    private final CustomerStore customerStore;
    private final AccountManager accountManager;
    /**
     * Only this class writes to the mutable flow; outside code reads it through uiStateFlow.
     */
    private final MutableStateFlow uiState;
    private final StateFlow uiStateFlow;
    /**
     * Holds the Disposable returned when the result callback is registered; onCleared disposes it,
     * so results stop arriving after the view model is cleared.
     */
    private Disposable subscription;
    /**
     * Created on the first successful deletion and reused after that, so repeated successes queue
     * tasks on one timer thread.
     */
    private Timer signOutTimer;

    public DeleteAccountViewModel(CustomerStore customerStore, AccountManager accountManager) {
        Intrinsics.checkNotNullParameter(customerStore, "customerStore");
        Intrinsics.checkNotNullParameter(accountManager, "accountManager");
        this.customerStore = customerStore;
        this.accountManager = accountManager;
        // Mask 255 makes every field take its default, so the flow starts at None with all flags
        // false.
        this.uiState = StateFlowKt.MutableStateFlow(new DeleteAccountScreenState(null, false, false, false, false, false, false, false, 255, null));
        this.uiStateFlow = FlowKt.asStateFlow(this.uiState);
        ViewModelLogger.logCreated(this, null, 1, null);
        clearState();
        i_2 vehiclesStatus = accountManager.getDeleteVehiclesState();
        // onResult closes over this instance; emitValue below only forwards each value the state
        // object hands it.
        Function1 onResult = given0 -> onDeletionResult(this, (Result) given0);
        this.subscription = vehiclesStatus.i0(o -> DeleteAccountViewModel.emitValue(onResult, o));
    }

    private static final Unit onDeletionResult(DeleteAccountViewModel viewModel, Result result) {
        // The success branch changes the state before scheduling the sign-out, so the check mark
        // is visible during the delay.
        if (result.isSuccess()) {
            MutableStateFlow flow = viewModel.uiState;
            Object value, expected;
            DeleteAccountScreenState state;
            // Mask 226 keeps checkBoxChecked, isServerError, showDialog and signOut, and writes
            // Deleted, progress off, check mark on and status on. If another thread changes the
            // value between the read and compareAndSet, the loop reads it again and rebuilds the
            // copy from the newer state.
            do {
                expected = value = flow.getValue();
                state = (DeleteAccountScreenState) value;
            } while (!flow.compareAndSet(expected, DeleteAccountScreenState.copy$default(state, DeletionState.Deleted, false, false, true, true, false, false, false, 226, null)));

            // Signs the user out after a short delay
            if (viewModel.signOutTimer == null) {
                // Passing true makes the timer thread a daemon thread, so a pending task does not
                // keep the process alive by itself.
                viewModel.signOutTimer = new Timer(true);
            }
            // The delay is 1500 milliseconds; after it, DeleteAccountTimerTask runs on the timer's
            // thread, not on the thread that delivered the result.
            viewModel.signOutTimer.schedule(new DeleteAccountTimerTask(viewModel), 1500L);
        } else {
            // The state is reset first, so handleError applies its flags to a clean None state and
            // not on top of the Deleting progress.
            viewModel.clearState();
            Throwable error = result.getError();
            // A failure with no error attached becomes a plain Throwable. That is not an
            // OkHttpResponseException, so such a failure ends with only the reset state.
            if (error == null) {
                error = new Throwable();
            }
            viewModel.handleError(error);
        }
        return Unit.INSTANCE;
    }

    private static final void emitValue(Function1 function, Object value) {
        // Calls the given function with the value and discards its Unit result.
        function.invoke(value);
    }

    /**
     * Builds its new value without reading any field of the old state. The compare-and-set loop
     * still ensures the reset replaces whatever value was current at the moment it commits.
     */
    private void clearState() {
        MutableStateFlow flow = this.uiState;
        Object value, expected;
        DeleteAccountScreenState state;
        do {
            expected = value = flow.getValue();
            state = (DeleteAccountScreenState) value;
        } while (!flow.compareAndSet(expected, state.copy(DeletionState.None, false, false, false, false, false, false, false)));
    }

    private void handleError(Throwable error) {
        // Only OkHttpResponseException changes the state here; any other Throwable leaves the
        // state as clearState left it.
        if (error instanceof OkHttpResponseException) {
            int statusCode = ((OkHttpResponseException) error).getStatusCode();
            // For a status code that HttpStatusChecker reports as a server error, a ServerError
            // event carrying that code is sent, and mask 223 writes only isServerError = true.
            if (HttpStatusChecker.INSTANCE.isServerError(statusCode)) {
                TrackingHub.INSTANCE.dispatchEvent(new BackendErrorEvent.ServerError(statusCode));
                MutableStateFlow flow = this.uiState;
                Object value, expected;
                DeleteAccountScreenState state;
                do {
                    expected = value = flow.getValue();
                    state = (DeleteAccountScreenState) value;
                } while (!flow.compareAndSet(expected, DeleteAccountScreenState.copy$default(state, null, false, false, false, false, true, false, false, 223, null)));
            }
            // Runs for every OkHttpResponseException, server error or not. Mask 175 writes
            // showStatus = false and showDialog = true and keeps everything else. For a server
            // error the result is isServerError true with the dialog shown; for any other status
            // only the dialog is shown.
            MutableStateFlow flow = this.uiState;
            Object value, expected;
            DeleteAccountScreenState state;
            do {
                expected = value = flow.getValue();
                state = (DeleteAccountScreenState) value;
            } while (!flow.compareAndSet(expected, DeleteAccountScreenState.copy$default(state, null, false, false, false, false, false, true, false, 175, null)));
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The subscription field may be null if construction failed before it was set, so it is
        // checked before dispose is called.
        Disposable disposable = this.subscription;
        if (disposable != null) {
            disposable.dispose();
        }
        ViewModelLogger.logCleared(this, null, 1, null);
    }

    public final StateFlow getUiStateFlow() {
        return this.uiStateFlow;
    }

    /**
     * Mask 253 writes only checkBoxChecked; deletion type and all other flags stay as they are.
     */
    public final void setCheckBoxChecked(boolean checked) {
        MutableStateFlow flow = this.uiState;
        Object value, expected;
        DeleteAccountScreenState state;
        do {
            expected = value = flow.getValue();
            state = (DeleteAccountScreenState) value;
        } while (!flow.compareAndSet(expected, DeleteAccountScreenState.copy$default(state, null, checked, false, false, false, false, false, false, 253, null)));
    }

    /**
     * Mask 226 writes Deleting, progress on, check mark off and status on, and keeps
     * checkBoxChecked, isServerError, showDialog and signOut.
     */
    public final void startDeletion() {
        MutableStateFlow flow = this.uiState;
        Object value, expected;
        DeleteAccountScreenState state;
        do {
            expected = value = flow.getValue();
            state = (DeleteAccountScreenState) value;
        } while (!flow.compareAndSet(expected, DeleteAccountScreenState.copy$default(state, DeletionState.Deleting, false, true, false, true, false, false, false, 226, null)));

        // The Deleting state is written before the request starts, so a result that arrives
        // afterwards overwrites it rather than being overwritten by it.
        this.accountManager.deleteVehicles();
    }

    /**
     * Public entry point for the same full reset to None and all-false flags that runs at
     * construction and on failure.
     */
    public final void resetState() {
        clearState();
    }

    /**
     * Static accessors let the nested timer task reach the private fields through an explicit
     * view-model argument.
     */
    public static final AccountManager getAccountManager(DeleteAccountViewModel viewModel) {
        return viewModel.accountManager;
    }

    public static final MutableStateFlow getUiState(DeleteAccountViewModel viewModel) {
        return viewModel.uiState;
    }

    /**
     * Holds the view model it was created for and touches it only when the timer fires.
     */
    public static final class DeleteAccountTimerTask extends TimerTask {
        final DeleteAccountViewModel viewModel;

        public DeleteAccountTimerTask(DeleteAccountViewModel deleteAccountViewModel) {
            this.viewModel = deleteAccountViewModel;
        }

        @Override
        public void run() {
            // The account manager is cleared before signOut is raised, so anything reacting to
            // signOut sees the cleared manager. Mask 127 writes only signOut = true.
            DeleteAccountViewModel.getAccountManager(this.viewModel).clear();
            MutableStateFlow flow = DeleteAccountViewModel.getUiState(this.viewModel);
            Object value, expected;
            DeleteAccountScreenState state;
            do {
                expected = value = flow.getValue();
                state = (DeleteAccountScreenState) value;
            } while (!flow.compareAndSet(expected, DeleteAccountScreenState.copy$default(state, null, false, false, false, false, false, false, true, 127, null)));
        }
    }
}
