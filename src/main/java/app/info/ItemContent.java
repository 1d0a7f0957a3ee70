/*
 * Draws one row of the info list. Given an index, it reads that element from the shared list and
 * draws the panel for its group id. It passes along the state, event callback, email launcher,
 * fallback action and build flag captured at construction. The four-argument entry point unboxes
 * its arguments and forwards to b.
 */
package app.info;

import app.home.sections.AppInfoPanelKt;
import app.home.sections.FinalGroupPanelKt;
import app.home.sections.ProfilePanelKt;
import app.home.sections.SupportGroupPanelKt;

import e0.e_2;

import g1.s_2;

import hi.a_2;
import hi.l_2;
import hi.r_2;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import th.x_2;

public final class ItemContent implements r_2 {
    final List items;
    final InfoMainScreenState state;
    final l_2 onEvent;
    final SupportEmailLauncher coordinator;
    final a_2 noEmailApplication;
    final boolean isCNBuild;

    public ItemContent(List items, InfoMainScreenState state, l_2 onEvent, SupportEmailLauncher coordinator, a_2 noEmailApplication, boolean isCNBuild) {
        this.items = items;
        this.state = state;
        this.onEvent = onEvent;
        this.coordinator = coordinator;
        this.noEmailApplication = noEmailApplication;
        this.isCNBuild = isCNBuild;
    }

    /**
     * The index must lie within the list. Bits 1-3 of the flags hold the scope field (4 or 2) and
     * bits 4-6 hold the index field (32 or 16). Each is filled only when the caller left it at
     * zero.
     */
    public final void b(e_2 $this$items, int it, g1.q_2 $composer, int $changed) {
        int i;
        if (($changed & 6) == 0) {
            i = ($composer.W($this$items) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 48) == 0) {
            i |= $composer.i(it) ? 32 : 16;
        }
        // 147 is 1+2+16+128. The body is skipped only when the masked flags equal exactly 146.
        if ($composer.E((i & 147) != 146, i & 1)) {
            if (s_2.k()) {
                s_2.o(802480018, i, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            InfoGroupItem groupItem = (InfoGroupItem) this.items.get(it);
            $composer.X(457931871);
            // Any element that is not a GroupItem throws NoWhenBranchMatchedException after its
            // paired X and L calls.
            if (groupItem instanceof InfoGroupItem.GroupItem) {
                $composer.X(457990057);
                InfoGroupItem.GroupItem item = (InfoGroupItem.GroupItem) groupItem;
                InfoGroup groupId = item.getGroupId();
                switch (groupId) {
                    case PROFILE_GROUP:
                        $composer.X(458100758);
                        ProfilePanelKt.showProfile(null, item, this.state, this.onEvent, $composer, 0, 1);
                        $composer.L();
                        break;
                    // Every group except the profile one is followed by a large divider.
                    case APP_INFO_GROUP:
                        $composer.X(458427622);
                        AppInfoPanelKt.AppInfoPanel(null, item, this.state, this.onEvent, $composer, 0, 1);
                        InfoItems.LargeDivider($composer, 0);
                        $composer.L();
                        break;
                    case SUPPORT_GROUP:
                        $composer.X(458804675);
                        SupportGroupPanelKt.SupportGroupPanel(null, item, this.onEvent, this.coordinator, this.state.getCurrentVin(), this.noEmailApplication, $composer, 0, 1);
                        InfoItems.LargeDivider($composer, 0);
                        $composer.L();
                        break;
                    case FINAL_GROUP:
                        $composer.X(459335178);
                        FinalGroupPanelKt.FinalGroupPanel(null, item, this.state, this.onEvent, this.isCNBuild, $composer, 0, 1);
                        InfoItems.LargeDivider($composer, 0);
                        // The final group gets a second divider, so two large dividers follow it
                        // in a row.
                        InfoItems.LargeDivider($composer, 0);
                        $composer.L();
                        break;
                    // A group id with no case throws NoWhenBranchMatchedException after the paired
                    // X and L calls.
                    default:
                        $composer.X(291871154);
                        $composer.L();
                        throw new NoWhenBranchMatchedException();
                }
                $composer.L();
            } else {
                $composer.X(291866660);
                $composer.L();
                throw new NoWhenBranchMatchedException();
            }
            $composer.L();
            if (s_2.k()) {
                s_2.n();
            }
        } else {
            $composer.C();
        }
    }

    @Override
    public Object i(Object $this$items, Object p1, Object p2, Object p3) {
        // Unboxes the index and flags from Number, then returns the unit value once b finishes.
        b((e_2) $this$items, ((Number) p1).intValue(), (g1.q_2) p2, ((Number) p3).intValue());
        return x_2.a;
    }
}
