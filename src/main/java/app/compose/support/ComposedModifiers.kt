/*
 * Lets a modifier be described by a composable factory and later expanded, inside composition,
 * into ordinary modifier elements. `composed` appends a `ComposedModifier` that holds the factory
 * and inspector lambdas. Both materialize entry points share `materializeInternal`, which returns
 * the chain unchanged when it contains no `ComposedModifier`. Otherwise it folds the chain into a
 * new one, calling each factory with the current composer and expanding whatever that factory
 * returns.
 */
package app.compose.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

fun Modifier.composed(
    inspector: InspectorInfo.() -> Unit = NoInspectorInfo,
    factory: @Composable Modifier.() -> Modifier,
): Modifier = then(ComposedModifier(inspector, factory))

/**
 * Same as `materialize`, but the expansion is wrapped in its own replace group with a fixed key.
 */
fun Composer.materializeInComposition(modifier: Modifier): Modifier {
    startReplaceGroup(439770924)
    val result = materializeInternal(this, modifier)
    endReplaceGroup()
    return result
}

fun Composer.materialize(modifier: Modifier): Modifier {
    return materializeInternal(this, modifier)
}

private fun materializeInternal(composer: Composer, modifier: Modifier): Modifier {
    // Fast path: a chain with no composed elements needs no group and no rebuilding.
    if (modifier.all(NotComposedPredicate::isNotComposed)) {
        return modifier
    }
    composer.startReplaceableGroup(1219399079)
    // `foldIn` visits elements from the outermost onwards, so `then` rebuilds the chain in its
    // original order.
    val result = modifier.foldIn<Modifier>(Modifier) { acc, next ->
        ComposedFolder.foldElement(composer, acc, next)
    }
    composer.endReplaceableGroup()
    return result
}

private object NotComposedPredicate {
    fun isNotComposed(element: Modifier.Element): Boolean {
        return element !is ComposedModifier
    }
}

private object ComposedFolder {
    fun foldElement(composer: Composer, acc: Modifier, element: Modifier.Element): Modifier {
        val resolved = if (element is ComposedModifier) {
            // A composable factory is called with the composer and a "changed" flags value
            @Suppress("UNCHECKED_CAST")
            val factory = element.factory as Modifier.(Composer, Int) -> Modifier
            // The factory's result may itself contain composed elements, so it is materialized
            // recursively; 0 passes no "changed" flags.
            composer.materialize(factory(Modifier, composer, 0))
        } else {
            element
        }
        return acc.then(resolved)
    }
}
