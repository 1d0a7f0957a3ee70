/*
 * Caches bookmarks in memory as one set per manual VIN, writes each add and delete to the bookmark
 * table, and exposes a manual's set through f_2, i_2 and m_2 chains. The constructor fills the map
 * once from every stored row. ensureKey puts an empty set in place before each map lookup, so
 * lookups find a set even for an unknown VIN. Queries start from the manual's set and test
 * bookmarks by link, title or filename. saveBookmarkAsync and removeBookmarksForVin hand those
 * query chains handlers that delete the matches from both the map and the database.
 */
package app.storage;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import app.prefs.ManualsDatabaseHelper;

import com.sysalio.driversguidecore.model.data.Bookmark;
import com.sysalio.driversguidecore.model.data.Manual;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import qi.n_2;

import ug.f_2;
import ug.i_2;
import ug.j_2;
import ug.m_2;

import uh.u_2;

import zg.e_2;

import mk.a_2;

/**
 * Holds all bookmarks and provides state to all subscribers.
 */
public final class BookmarkStore {
    /**
     * Maps a manual VIN to an ArraySet of Bookmark; a set may be empty, and the set instance
     * itself is what bookmarksForVin and bookmarksForManual pass to f_2.g.
     */
    private final Map bookmarksByManual;
    private final ManualsDatabaseHelper databaseHelper;

    public BookmarkStore(final ManualsDatabaseHelper mDatabaseHelper) {
        Intrinsics.checkNotNullParameter(mDatabaseHelper, "mDatabaseHelper");
        databaseHelper = mDatabaseHelper;
        bookmarksByManual = new ArrayMap();
        loadBookmarks();
    }

    /**
     * Creates a set only when the key is absent, so cached bookmarks are never replaced; every get
     * on the map in this class comes right after this call for the same key.
     */
    private final void ensureKey(String key) {
        if (!bookmarksByManual.containsKey(key)) {
            bookmarksByManual.put(key, new ArraySet());
        }
    }

 
    /**
     * Runs once from the constructor. Each stored row is added to the set for its manual VIN, and
     * ArraySet drops a bookmark equal to one already present.
     */
    private final void loadBookmarks() {
        List bookmarks = databaseHelper.getBookmarkDao().queryForAll();
        Iterator iterator = bookmarks.iterator();
        
        while (iterator.hasNext()) {
            Bookmark bookmark = (Bookmark) iterator.next();
            String manualVin = bookmark.getManualVin();
            ensureKey(manualVin);
            
            Set set = (Set) bookmarksByManual.get(bookmark.getManualVin());
            if (set != null) {
                set.add(bookmark);
            }
        }
    }

    /**
     * Shared by existsBookmark and saveBookmarkAsync. The manual's set is expanded per bookmark
     * through toObservable inside f, then given to H twice: first with the link test, then with
     * the title test. Both tests use Intrinsics.areEqual, so a null argument matches a null field.
     */
    private final i_2 queryBookmarks(Manual manual, String title, String link) {
        f_2 f = bookmarksForManual(manual);
        Function1 toObs = given0 -> toObservable((Set) given0);
        i_2 i = f.f(o -> (j_2) toObs.invoke(o));
        Function1 matchLink = given0 -> matchesLink(link, (Bookmark) given0);
        i_2 i1 = i.H(o -> (Boolean) matchLink.invoke(o));
        Function1 matchTitle = given0 -> matchesTitle(title, (Bookmark) given0);
        i_2 i2 = i1.H(o -> (Boolean) matchTitle.invoke(o));
        Intrinsics.checkNotNullExpressionValue(i2, "filter(...)");
        return i2;
    }

    public final void addBookmark(Manual manual, String title, String link) {
        Intrinsics.checkNotNullParameter(manual, "manual");
        // Ensuring the key first makes the lookup below find a set, so the row is written along
        // with the cache update.
        ensureKey(manual.getVin());
        Bookmark bookmark = new Bookmark(manual.getVin(), title, link);

        Set set = (Set) bookmarksByManual.get(manual.getVin());
        if (set != null) {
            set.add(bookmark);
            databaseHelper.getBookmarkDao().create(bookmark);
        }
    }

    public final m_2 existsBookmark(Manual manual, String title, String link) {
        Intrinsics.checkNotNullParameter(manual, "manual");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(link, "link");
        
        // acceptAll returns true for every bookmark, so no bookmark is excluded at this step
        // beyond the link and title tests.
        i_2 i = queryBookmarks(manual, title, link);
        Function1 l = given0 -> acceptAll((Bookmark) given0);
        m_2 m = i.e(o -> (Boolean) l.invoke(o));
        Intrinsics.checkNotNullExpressionValue(m, "any(...)");
        return m;
    }

    public final void deleteBookmark(Bookmark bookmark) {
        Intrinsics.checkNotNullParameter(bookmark, "bookmark");
        String s = bookmark.getManualVin();
        // For a VIN with no cached bookmarks, ensureKey adds an empty set. The search then finds
        // nothing, and the caller's own instance is what gets removed and deleted.
        ensureKey(s);
        
        Set set = (Set) bookmarksByManual.get(s);
        if (set != null) {
            // The stored instance carries the row id the database delete needs.
            for (Object stored : set) { if (bookmark.equals(stored)) { bookmark = (Bookmark) stored; break; } }
            set.remove(bookmark);
            databaseHelper.getBookmarkDao().delete(bookmark);
        }
    }
    

    
    /**
     * Deletes the whole group in one database call and removes the VIN key, so a later ensureKey
     * starts a fresh empty set.
     */
    private void deleteBookmarkSet(Set bookmarks,String key) {
        databaseHelper.getBookmarkDao().delete((Collection) bookmarks);
        bookmarksByManual.remove(key);
    }

    public final f_2 bookmarksForVin(String vin) {
        Intrinsics.checkNotNullParameter(vin, "vin");
        ensureKey(vin);
        f_2 f = f_2.g(bookmarksByManual.get(vin));
        Intrinsics.checkNotNullExpressionValue(f, "just(...)");
        return f;
    }

    /**
     * The set comes from bookmarksForVin. k receives one handler that deletes the set with
     * deleteBookmarkSet and one that logs failures through logRemoveRelatedError.
     */
    public final void removeBookmarksForVin(String vin) {
        Intrinsics.checkNotNullParameter(vin, "vin");
        
        f_2 bookmarks = bookmarksForVin(vin);
        
        Function1 removeAll = given0 -> removeBookmarksFor(this,vin,(Set) given0);
        e_2 onBookmarks = o -> consumeItemVoid(removeAll,o );
        Function1 logError = given0 -> logRemoveRelatedError((Throwable) given0);
        bookmarks.k(onBookmarks, o -> logError.invoke(o));
    }

    public final m_2 getBookmarkForArticle(Manual manual, String articleTarget) {
        Intrinsics.checkNotNullParameter(manual, "manual");
        Intrinsics.checkNotNullParameter(articleTarget, "articleTarget");
        // The string from n_2.E is split on literal dots. For "engine.html" the parts are [engine,
        // html], and part 0, "engine", is the filename passed to getBookmarksByFilename.
        String target = n_2.E(articleTarget, "xml/", "", false, 4, (Object) null);
        Regex regexp = new Regex("\\.");

        CharSequence input = target;
            
        List _split = regexp.split(input, 0);

        // Drops the trailing empty parts of the split
        Collection target_split = null;
        if (!_split.isEmpty()) {
            // Walks back from the end to the last non-empty part. For parts [a, b, ""], previous()
            // returns "" and then "b", nextIndex() is 1, and 2 is passed to u_2.z0.
            ListIterator iterator = _split.listIterator(_split.size());

            while(iterator.hasPrevious()) {
                if (((String)iterator.previous()).length() != 0) {
                    target_split = u_2.z0(_split, iterator.nextIndex() + 1);
                    break;
                }
            }
        }

        // Still null means no non-empty part was found, so u_2.n() takes its place.
        if (target_split == null) {
            target_split = u_2.n();
        }
        String[] articleTargetsWithoutExt = (String[])target_split.toArray(new String[0]);
        return getBookmarksByFilename(manual, articleTargetsWithoutExt[0]);
    }
    
    
    /**
     * Expands the manual's set through toObservableCopy and gives H the matchesFilename test. j
     * receives newBookmarkSet as the source of the collecting set and insertIntoSet as the step
     * for each bookmark. The collected set is then mapped through copySet.
     */
    public final m_2 getBookmarksByFilename(Manual manual, String articleFilename) {
        Intrinsics.checkNotNullParameter(manual, "manual");
        Intrinsics.checkNotNullParameter(articleFilename, "articleFilename");
        
        f_2 f = bookmarksForManual(manual);
        Function1 toCopy = given0 -> toObservableCopy((Set) given0);
        
        i_2 i = f.f(o -> (j_2) toCopy.invoke(o));
        Function1 matchFile = given0 -> matchesFilename(articleFilename, (Bookmark) given0);
        i_2 i1 = i.H(o -> (Boolean) matchFile.invoke(o));
        Callable callable = () -> newBookmarkSet();
        Function2 p = (given0, given1) -> insertIntoSet((Set) given0, (Bookmark) given1);
        m_2 m = i1.j(callable, (o, o1) -> p.invoke(o, o1));
        Function1 copy = given0 -> copySet((Set) given0);
        m_2 m1 = m.i(o -> (Set) copy.invoke(o));
        Intrinsics.checkNotNullExpressionValue(m1, "map(...)");
        return m1;
    }

    public final f_2 bookmarksForManual(Manual manual) {
        Intrinsics.checkNotNullParameter(manual, "manual");
        
        ensureKey(manual.getVin());
        f_2 f = f_2.g(bookmarksByManual.get(manual.getVin()));
        Intrinsics.checkNotNullExpressionValue(f, "just(...)");
        return f;
    }

    /**
     * The manual's set is expanded through K with toObservableList, and s0 gets compareTitles as
     * its comparator.
     */
    public final f_2 getLatestBookmark(Manual manual) {
        Intrinsics.checkNotNullParameter(manual, "manual");
        i_2 i = bookmarksForManual(manual).q();
        Function1 l = given0 -> toObservableList((Set) given0);
        
        i_2 i1 = i.K(o -> (j_2) l.invoke(o));
        Function2 p = (given0, given1) -> compareTitles((Bookmark) given0, (Bookmark) given1);
        
        f_2 f = i1.s0((o, o1) -> ((Number)p.invoke(o, o1)).intValue()).q();
        Intrinsics.checkNotNullExpressionValue(f, "toMaybe(...)");
        return f;
    }

    public final void saveBookmarkAsync(final Manual manual, final String title, final String link) {
        Intrinsics.checkNotNullParameter(manual, "manual");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(link, "link");
        
        // Runs the same link and title query as existsBookmark, and n receives a handler that
        // removes each match with deleteBookmark. Failures are logged together with the link.
        m_2 bookmark = queryBookmarks(manual, title, link).J();
        Function1 remove = given0 -> removeBookmark(this, (Bookmark) given0);
        e_2 onBookmark = o -> consumeItemVoid(remove,o);
        
        Function1 logError = given0 -> logRemoveError(link, (Throwable) given0);
        bookmark.n(onBookmark, o -> logError.invoke(o));
    }
    
    private static boolean acceptAll(Bookmark bookmark) {
        Intrinsics.checkNotNullParameter(bookmark, "<unused var>");
        return true;
    }

    private static Unit removeBookmarksFor(BookmarkStore store, String vin, Set bookmarks) {
        Intrinsics.checkNotNullParameter(bookmarks, "bookmarks");
        store.deleteBookmarkSet(bookmarks, vin);
        return Unit.INSTANCE;
    }
    
    /**
     * Adapts a Function1 to the e_2 handler shape by invoking it and discarding its Unit result.
     */
    private static void consumeItemVoid(final Function1 l, Object o) {
        l.invoke(o);
    }

    private static boolean matchesLink(String link, Bookmark bookmark) {
        Intrinsics.checkNotNullParameter(bookmark, "bookmark");
        return Intrinsics.areEqual(bookmark.getTarget(), link);
    }

    private static boolean matchesTitle(String title, Bookmark bookmark) {
        Intrinsics.checkNotNullParameter(bookmark, "bookmark");
        return Intrinsics.areEqual(bookmark.getTitle(), title);
    }

    private static j_2 toObservable(Set set) {
        return i_2.Q((Iterable) set);
    }
    
    private static Set newBookmarkSet() {
        return new ArraySet();
    }

    /**
     * Mutates the set in place; the Unit return only fits Function2.
     */
    private static Unit insertIntoSet(final Set obj, final Bookmark bookmark) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        obj.add(bookmark);
        return Unit.INSTANCE;
    }

    /**
     * The collected set of filename matches goes to u_2.L0, and that result is what
     * getBookmarksByFilename returns.
     */
    private static Set copySet(Set it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return u_2.L0((Iterable) it);
    }

    private static boolean matchesFilename(String filename, Bookmark bookmark) {
        Intrinsics.checkNotNullParameter(bookmark, "bookmark");
        String s = bookmark.getTarget();
        if (s != null) {
            // A bookmark with a null target never matches; otherwise the target and filename are
            // passed to n_2.K.
            return n_2.K(s, filename, false, 2, (Object) null);
        }
        return false;
    }

    /**
     * Same body as toObservable: the set itself, not a copy made here, goes to i_2.Q.
     */
    private static j_2 toObservableCopy(Set set) {
        return i_2.Q((Iterable) set);
    }

    private static int compareTitles(Bookmark b1, Bookmark b2) {
        Intrinsics.checkNotNullParameter(b1, "b1");
        Intrinsics.checkNotNullParameter(b2, "b2");
        String title1 = b1.getTitle();
        String title2 = b2.getTitle();
        // Uses case-sensitive String.compareTo. "Brakes" against "brakes" gives 66 - 98 = -32. If
        // either title is null, the pair counts as equal.
        return title1 != null && title2 != null ? title1.compareTo(title2) : 0;
    }

    private static j_2 toObservableList(Set set) {
        return i_2.Q((Iterable) set);
    }

    private static Unit logRemoveRelatedError(Throwable e) {
        a_2.g(e, "Failed to remove related bookmarks for manual");
        return Unit.INSTANCE;
    }

    private static Unit removeBookmark(BookmarkStore store, Bookmark bookmark) {
        Intrinsics.checkNotNullParameter(bookmark, "bookmark");
        
        store.deleteBookmark(bookmark);
        return Unit.INSTANCE;
    }

    /**
     * The link fills the %s placeholder in the message.
     */
    private static Unit logRemoveError(String link, Throwable e) {
        a_2.g(e, "Failed to remove bookmark for article %s", new Object[]{link});
        return Unit.INSTANCE;
    }
    
    
}
