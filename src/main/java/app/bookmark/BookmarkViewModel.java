/*
 * Keeps bookmark screen state in a flow built by p0_2.a and exposed through getUiState. Every
 * state change is a compare-and-set loop on uiStateFlow, built with BookmarkUiState.copy$default
 * and a mask naming the fields to keep. Bookmarks arrive by subscribing to the manual store's
 * current-manual flow, with each manual mapped to its latest bookmarks from the bookmark store.
 * Deleting works on the selected set in state, then clears that set and reloads.
 */
package app.bookmark;

import analytics.event.BookmarkEvent;
import analytics.event.TrackingHub;
import androidx.lifecycle.ViewModel;
import com.sysalio.driversguidecore.model.data.Bookmark;
import com.sysalio.driversguidecore.model.data.Manual;
import hi.l_2;
import ii.p_2;
import java.util.List;
import java.util.Set;
import app.home.support.ViewModelLogger;
import app.storage.BookmarkStore;
import app.storage.ManualStore;
import th.x_2;
import ug.f_2;
import uh.u_2;
import uh.w0_2;
import vi.h_2;
import vi.n0_2;
import vi.p0_2;
import vi.z_2;
import xg.a_2;
import xg.b_2;
import zg.e_2;

/**
 * Holds the bookmark screen state in uiStateFlow and keeps the current bookmark subscription in
 * bookmarkLoad until the next load or onCleared.
 */
public final class BookmarkViewModel extends ViewModel {
    /**
     * Immutable value holding the bookmark list, the selected bookmarks and the edit flag. equals
     * and hashCode both use all three fields, so a copy with equal fields equals the original.
     */
    public static final class BookmarkUiState {
        private final List bookmarkList;
        private final Set selectedItems;
        private final boolean isInEditMode;

        public BookmarkUiState(List bookmarkList, Set selectedItems, boolean isInEditMode) {
            p_2.h(bookmarkList, "bookmarkList");
            p_2.h(selectedItems, "selectedItems");
            this.bookmarkList = bookmarkList;
            this.selectedItems = selectedItems;
            this.isInEditMode = isInEditMode;
        }

        // Bits 1, 2 and 4 of mask pick the default for list, selection and edit mode.
        public BookmarkUiState(List list, Set set, boolean inEditMode, int mask, ii.h_2 marker) {
            // The view model's initial state passes mask 7 with a null list and set, so both are
            // replaced by u_2.n() and w0_2.d() before the primary constructor checks them.
            this((mask & 1) != 0 ? u_2.n() : list, (mask & 2) != 0 ? w0_2.d() : set, (mask & 4) != 0 ? false : inEditMode);
        }

        // Bits 1, 2 and 4 of mask keep the current list, selection and edit mode.
        public static BookmarkUiState copy$default(BookmarkUiState bookmarkUiState, List list, Set set, boolean inEditMode, int mask, Object unused) {
            // Masks used in this class: 6 keeps the selection and edit mode and takes the new
            // list. 1 keeps the list and takes the given selection and edit mode. 3 takes only the
            // edit mode, and 5 takes only the selection.
            if ((mask & 1) != 0) {
                list = bookmarkUiState.bookmarkList;
            }
            if ((mask & 2) != 0) {
                set = bookmarkUiState.selectedItems;
            }
            if ((mask & 4) != 0) {
                inEditMode = bookmarkUiState.isInEditMode;
            }
            return bookmarkUiState.copy(list, set, inEditMode);
        }

        public final BookmarkUiState copy(List bookmarkList, Set selectedItems, boolean isInEditMode) {
            p_2.h(bookmarkList, "bookmarkList");
            p_2.h(selectedItems, "selectedItems");
            return new BookmarkUiState(bookmarkList, selectedItems, isInEditMode);
        }

        public final List getBookmarkList() {
            return this.bookmarkList;
        }

        public final Set getSelectedItems() {
            return this.selectedItems;
        }

        public final boolean isInEditMode() {
            return this.isInEditMode;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BookmarkUiState)) {
                return false;
            }
            BookmarkUiState bookmarkUiState = (BookmarkUiState) other;
            if (!p_2.c(this.bookmarkList, bookmarkUiState.bookmarkList)) {
                return false;
            }
            if (!p_2.c(this.selectedItems, bookmarkUiState.selectedItems)) {
                return false;
            }
            return this.isInEditMode == bookmarkUiState.isInEditMode;
        }

        @Override
        public int hashCode() {
            // Equal states give equal hashes because both methods read the same three fields.
            return ((this.bookmarkList.hashCode() * 31) + this.selectedItems.hashCode()) * 31 + Boolean.hashCode(this.isInEditMode);
        }

        @Override
        public String toString() {
            return "BookmarkUiState(bookmarkList=" + this.bookmarkList + ", selectedItems=" + this.selectedItems + ", isInEditMode=" + this.isInEditMode + ")";
        }
    }

    private final ManualStore manualStore;
    private final BookmarkStore bookmarkStore;
    private final z_2 uiStateFlow;
    private final n0_2 uiState;
    private final a_2 disposables;
    /**
     * Replaced on each loadBookmarks call, after the old container is ended with f(). disposables
     * is final and is never replaced.
     */
    private a_2 bookmarkLoad;

    public BookmarkViewModel(ManualStore manualStore, BookmarkStore bookmarkStore) {
        p_2.h(manualStore, "manualStore");
        p_2.h(bookmarkStore, "bookmarkStore");
        this.manualStore = manualStore;
        this.bookmarkStore = bookmarkStore;
        // Mask 7 gives all three fields of the initial state their defaults.
        this.uiStateFlow = p0_2.a(new BookmarkUiState(null, null, false, 7, null));
        this.uiState = h_2.b(this.uiStateFlow);
        this.disposables = new a_2();
        this.bookmarkLoad = new a_2();
        ViewModelLogger.logCreated$default(this, null, 1, null);
        // This call must come last because loadBookmarks writes to uiStateFlow and adds to
        // bookmarkLoad, so both have to be assigned first.
        loadBookmarks();
    }

    /**
     * A null manual and a null result from getLatestBookmark both return f_2.d(), so the mapping
     * in loadBookmarks gets f_2.d() rather than null.
     */
    private static final ug.h_2 loadBookmarks$lambda$3$lambda$4(BookmarkViewModel bookmarkViewModel, Manual manual) {
        if (manual != null) {
            f_2 bookmarks = bookmarkViewModel.bookmarkStore.getLatestBookmark(manual);
            if (bookmarks != null) {
                return bookmarks;
            }
        }
        return f_2.d();
    }

    private static final ug.h_2 loadBookmarks$lambda$3$lambda$7(l_2 function, Object obj) {
        p_2.h(obj, "p0");
        return (ug.h_2) function.c(obj);
    }

    /**
     * A null list is stored as u_2.n(). Mask 6 keeps the selection and edit mode, so a reload
     * leaves both as they were.
     */
    private static final x_2 loadBookmarks$lambda$3(BookmarkViewModel bookmarkViewModel, List list) {
        z_2 mutableStateFlow = bookmarkViewModel.uiStateFlow;
        Object value;
        // Retries until the update is applied on the value it was built from.
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.d(value, BookmarkUiState.copy$default((BookmarkUiState) value, list == null ? u_2.n() : list, null, false, 6, null)));
        return x_2.a;
    }

    private static final void loadBookmarks$lambda$3$lambda$0(l_2 function, Object obj) {
        function.c(obj);
    }

    /**
     * Errors are only logged, and uiStateFlow keeps its last value.
     */
    private static final x_2 loadBookmarks$lambda$3$lambda$1(Throwable error) {
        mk.a_2.a.e(error, "Failed to load bookmarks");
        return x_2.a;
    }

    private static final void loadBookmarks$lambda$3$lambda$2(l_2 function, Object obj) {
        function.c(obj);
    }

    @Override
    protected void onCleared() {
        ViewModelLogger.logCleared$default(this, null, 1, null);
        super.onCleared();
        // Runs after super.onCleared and ends every subscription, including the one loadBookmarks added.
        this.disposables.f();
        this.bookmarkLoad.f();
    }

    public final n0_2 getUiState() {
        return this.uiState;
    }

    /**
     * Each call ends the previous bookmark subscription and keeps the new one in bookmarkLoad.
     * The constructor and onClickDelete both call this.
     */
    public final void loadBookmarks() {
        // f() runs before the field is replaced, so the subscription kept in the old container is
        // ended first.
        this.bookmarkLoad.f();
        this.bookmarkLoad = new a_2();
        f_2 currentManualFlow = this.manualStore.getCurrentManualFlow();
        l_2 toBookmarks = manual -> loadBookmarks$lambda$3$lambda$4(this, (Manual) manual);
        // The e call maps each manual emitted by the current-manual flow to a bookmarks source
        // through loadBookmarks$lambda$3$lambda$4.
        f_2 bookmarksFlow = currentManualFlow.e(manual -> loadBookmarks$lambda$3$lambda$7(toBookmarks, manual));
        l_2 onBookmarks = list -> loadBookmarks$lambda$3(this, (List) list);
        e_2 consumer = bookmarks -> loadBookmarks$lambda$3$lambda$0(onBookmarks, bookmarks);
        l_2 onError = error -> loadBookmarks$lambda$3$lambda$1((Throwable) error);
        // k subscribes with the list consumer and the error logger. The returned b_2 goes into the
        // new bookmarkLoad, so the next call or onCleared can end it.
        b_2 disposable = bookmarksFlow.k(consumer, errors -> loadBookmarks$lambda$3$lambda$2(onError, errors));
        this.bookmarkLoad.b(disposable);
    }

    public final void onClickDelete() {
        // Reads the selection through uiState. Each selected bookmark is deleted from the store
        // and a BookmarkDeleted event with its title is sent, so two selected items give two
        // deletions and two events.
        for (Bookmark bookmark : (Set<Bookmark>) ((BookmarkUiState) this.uiState.getValue()).getSelectedItems()) {
            this.bookmarkStore.deleteBookmark(bookmark);
            BookmarkEvent.BookmarkDeleted event = new BookmarkEvent.BookmarkDeleted(bookmark.getTitle());
            TrackingHub.INSTANCE.dispatchEvent(event);
        }
        z_2 mutableStateFlow = this.uiStateFlow;
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.d(value, BookmarkUiState.copy$default((BookmarkUiState) value, null, w0_2.d(), false, 1, null)));
        loadBookmarks();
    }

    public final void setEditMode(boolean isInEditMode) {
        z_2 mutableStateFlow = this.uiStateFlow;
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.d(value, BookmarkUiState.copy$default((BookmarkUiState) value, null, null, isInEditMode, 3, null)));
        // Leaving edit mode also resets the selection with mask 5, in a second update. For
        // example, setEditMode(false) with three selected ends with edit mode false and the
        // selection set to w0_2.d().
        if (!isInEditMode) {
            z_2 mutableStateFlow2 = this.uiStateFlow;
            Object value2;
            do {
                value2 = mutableStateFlow2.getValue();
            } while (!mutableStateFlow2.d(value2, BookmarkUiState.copy$default((BookmarkUiState) value2, null, w0_2.d(), false, 5, null)));
        }
    }

    public final void toggleBookmarkSelection(Bookmark bookmark) {
        p_2.h(bookmark, "bookmark");
        z_2 mutableStateFlow = this.uiStateFlow;
        Object value;
        BookmarkUiState state;
        do {
            value = mutableStateFlow.getValue();
            state = (BookmarkUiState) value;
        } while (!mutableStateFlow.d(value, BookmarkUiState.copy$default(state, null, state.getSelectedItems().contains(bookmark) ? w0_2.h(state.getSelectedItems(), bookmark) : w0_2.j(state.getSelectedItems(), bookmark), false, 5, null)));
    }
}
