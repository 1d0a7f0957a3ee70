package app.manuals.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// Layout values the Kotlin vehicle selection screen reads, derived from VehicleSelectionLayoutSpec's
// spacing scale and from CheckboxColors' packed colors.

/** Compact windows show the selection as a bottom sheet, larger ones as a dialog. */
val VehicleSelectionLayoutSpec.useBottomSheet: Boolean get() = isCompact

/** RR labels its buttons in upper case. */
val VehicleSelectionLayoutSpec.uppercaseLabels: Boolean get() = isRollsRoyce

val VehicleSelectionLayoutSpec.rowMinHeight: Dp get() = Dp(largeSpacing)
val VehicleSelectionLayoutSpec.rowVerticalPadding: Dp get() = Dp(smallSpacing)
val VehicleSelectionLayoutSpec.imageSpacing: Dp get() = Dp(mediumSpacing)

val CheckboxColors.checkmarkColor: Color get() = Color(checkmarkSelected.toULong())
val CheckboxColors.checkedColor: Color get() = Color(fillSelected.toULong())
val CheckboxColors.borderColor: Color get() = Color(border.toULong())
