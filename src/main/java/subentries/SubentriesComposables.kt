// Kotlin entry points of the Java-written subentry grid and text list, which take the composer explicitly.
package subentries

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.theme.SizeClass
import com.sysalio.driversguidecore.model.data.DownloadTarget

/**
 * Grid of subentries; isCompact turns on the per-item height measuring. The item lambda is passed
 * in its compiled form (with composer and changed), which is what the Java grid calls.
 */
@Composable
internal fun SubentriesGrid(
    modifier: Modifier,
    isCompact: Boolean,
    state: MutableIntState,
    subentries: List<DownloadTarget>,
    columnCount: Int,
    rowHeight: Float,
    contentPadding: PaddingValues,
    itemContent: @Composable (DownloadTarget, Modifier) -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    SubentriesGridKt.SubentriesGrid(
        modifier, subentries, isCompact, columnCount, rowHeight, state, contentPadding,
        // Class.cast: Kotlin's cast to a function type checks the arity a composable lambda reports (2, not 4)
        (Function4::class.java as Class<Function4<Any?, Any?, Any?, Any?, Any?>>).cast(itemContent), currentComposer, 0, 0,
    )
}

/** Text list of subentries. */
@Composable
internal fun subentriesTextContentView(
    subentries: Any?,
    sizeClass: SizeClass,
    paddingValues: PaddingValues,
    onClickSubentry: (Any) -> Unit,
) {
    SubentryViews.subentriesTextContentView(subentries as List<*>, sizeClass, paddingValues, onClickSubentry, currentComposer, 0)
}
