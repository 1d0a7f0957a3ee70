package animation2;

public abstract class ViewModelNamesAlt {
    // Class name used as the lookup key for the view model binding.
    public static String name = "lc.n1";
}
