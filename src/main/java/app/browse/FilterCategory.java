package app.browse;

// Categories for the main browse filter
public enum FilterCategory {
    ALL("همه عناوین"),
    AIRING("در حال پخش"),
    TOP_RATED("برترین\u200cها"),
    MOVIES("سینمایی"),
    SEASONAL("فصلی"),
    VIP("ویژه VIP");

    public final String label;

    FilterCategory(String label) {
        this.label = label;
    }

    /** The label under the name the filter tabs read. */
    public String getTitle() {
        return label;
    }
}
