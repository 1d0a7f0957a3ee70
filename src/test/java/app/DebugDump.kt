/*
 * Prints the Robolectric log and the semantics tree of every compose root to standard output, so
 * that a failed wait leaves the screen's state in the test output (AppUser.waitFor calls this
 * before it throws). Each log line keeps at most 1500 characters of its stack trace, and each tree
 * is walked depth first over the unmerged tree.
 */
package app

import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeTestRule

fun debugDump(compose: ComposeTestRule) {
    fun dump(n: SemanticsNode, d: Int) {
        val t = n.config.getOrNull(SemanticsProperties.Text)
        val c = n.config.getOrNull(SemanticsProperties.ContentDescription)
        val tag = n.config.getOrNull(SemanticsProperties.TestTag)
        val flags = (if (n.config.contains(SemanticsProperties.Disabled)) " DISABLED" else "") + (if (n.config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick)) " CLICK" else "")
        // A node with no text, description, tag or flag prints nothing, but its children are still
        // dumped one level deeper.
        if (t != null || c != null || tag != null || flags.isNotEmpty()) println("DUMP " + "  ".repeat(d) + (t ?: "") + (c?.let { " CD$it" } ?: "") + (tag?.let { " TAG$it" } ?: "") + flags)
        n.children.forEach { dump(it, d + 1) }
    }
    org.robolectric.shadows.ShadowLog.getLogs().forEach { println("LOG ${it.tag}: ${it.msg} ${it.throwable?.stackTraceToString()?.take(1500)}") }
    compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach { println("DUMP ROOT"); dump(it, 0) }
}
