/*
 * Holds one complaint's equipment, nature, detail, remarks and creation date as strings set once
 * at construction. ComplaintParser fills them from the server's JSON, where absent keys become
 * empty strings, and ComplaintAdapter shows each one in its own TextView.
 */
package models;

/**
 * A complaint row as the complaint list shows it.
 */
public class Complaint {
    private final String equipment, nature, detail, remarks, createdAt;

    public Complaint(String equipment, String nature, String detail, String remarks, String createdAt) {
        this.equipment = equipment;
        this.nature = nature;
        this.detail = detail;
        this.remarks = remarks;
        this.createdAt = createdAt;
    }

    public String getEquipment() {
        return equipment;
    }

    public String getNature() {
        return nature;
    }

    public String getDetail() {
        return detail;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
