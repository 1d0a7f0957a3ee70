/*
 * A closed set of screens the splash flow can be in. Five of them are stateless singletons.
 * UpdatingContent and VehicleSelection carry a list and compare by that list's contents, so two
 * states built from equal lists are equal. getName gives a short label for each state and reports
 * only the manual count for VehicleSelection, not the list itself.
 */
package app.manuals;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public abstract class DisplayState {
	/**
	 * The constructor that takes a marker lets the nested subclasses call super(null) while the
	 * no-argument constructor stays private. The marker itself is ignored.
	 */
	public DisplayState(DefaultConstructorMarker defaultConstructorMarker) {
		this();
	}

	private DisplayState() {
	}

	/**
	 * The instanceof checks run in a fixed order. A subclass that is not listed here throws
	 * NoWhenBranchMatchedException.
	 */
	public final String getName() {
		if (this instanceof Overlay) {
			return "Overlay";
		}
		if (this instanceof Login) {
			return "Login";
		}
		if (this instanceof Loading) {
			return "Loading";
		}
		if (this instanceof LegalDisclaimer) {
			return "LegalDisclaimer";
		}
		if (this instanceof AnalyticsPrompt) {
			return "AnalyticsPrompt";
		}
		if (this instanceof UpdatingContent) {
			return "UpdatingContent";
		}
		if (!(this instanceof VehicleSelection)) {
			throw new NoWhenBranchMatchedException();
		}
		// For a list of 3 manuals this returns "VehicleSelection(3 manuals)". It differs from
		// toString, which prints every element.
		return "VehicleSelection(" + ((VehicleSelection) this).getManuals().size() + " manuals)";
	}

	public static final class AnalyticsPrompt extends DisplayState {
		/**
		 * There is a single shared instance with no equals override, so comparisons are by
		 * identity, which is safe because the constructor is private. The other singleton states
		 * follow the same pattern.
		 */
		public static final AnalyticsPrompt instance = new AnalyticsPrompt();

		private AnalyticsPrompt() {
			super(null);
		}
	}

	public static final class LegalDisclaimer extends DisplayState {
		public static final LegalDisclaimer instance = new LegalDisclaimer();

		private LegalDisclaimer() {
			super(null);
		}
	}

	public static final class Loading extends DisplayState {
		public static final Loading instance = new Loading();

		private Loading() {
			super(null);
		}
	}

	public static final class Login extends DisplayState {
		public static final Login instance = new Login();

		private Login() {
			super(null);
		}
	}

	public static final class Overlay extends DisplayState {
		public static final Overlay instance = new Overlay();

		private Overlay() {
			super(null);
		}
	}

	public static final class UpdatingContent extends DisplayState {
		/**
		 * The list is stored as the reference that was passed in, and equals, hashCode and
		 * toString all delegate to it. A non-empty list is what leads StartupResolver to choose
		 * this state.
		 */
		private final List progressUUIDs;

		public UpdatingContent(List list) {
			super(null);
			Intrinsics.checkNotNullParameter(list, "progressUUIDs");
			this.progressUUIDs = list;
		}

		@Override
		public boolean equals(Object object) {
			return this == object ||
					(object instanceof UpdatingContent && Intrinsics.areEqual(this.progressUUIDs, ((UpdatingContent) object).progressUUIDs));
		}

		public final List getProgressUUIDs() {
			return this.progressUUIDs;
		}

		@Override
		public int hashCode() {
			return this.progressUUIDs.hashCode();
		}

		@Override
		public String toString() {
			return "UpdatingContent(progressUUIDs=" + this.progressUUIDs + ")";
		}
	}

	public static final class VehicleSelection extends DisplayState {
		/**
		 * Holds the filtered manual list chosen by StartupResolver. The list is stored by
		 * reference, and equality depends on its contents.
		 */
		private final List manuals;

		public VehicleSelection(List list) {
			super(null);
			Intrinsics.checkNotNullParameter(list, "manuals");
			this.manuals = list;
		}

		@Override
		public boolean equals(Object object) {
			return this == object ||
					(object instanceof VehicleSelection && Intrinsics.areEqual(this.manuals, ((VehicleSelection) object).manuals));
		}

		public final List getManuals() {
			return this.manuals;
		}

		@Override
		public int hashCode() {
			return this.manuals.hashCode();
		}

		@Override
		public String toString() {
			return "VehicleSelection(manuals=" + this.manuals + ")";
		}
	}
}
