package models;

/**
 * The lists of the complaint lookup answer, each with its key there.
 */
public enum ComplaintField {
    ComplaintNature("complaint_natures"),
    ComplaintDetail("complaint_details"),
    ComplaintPrecheck("pre_checks");

    /**
     * Names the JSON array that ComplaintItem.fromJson reads for this field.
     */
    private final String key;

    ComplaintField(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
