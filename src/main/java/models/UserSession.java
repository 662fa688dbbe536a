package models;

/**
 * The logged-in user as the server describes it.
 */
public class UserSession {
    private final String id, name, contact, code, position, type, status;

    /**
     * All seven parameters are Strings, so swapped arguments still compile.
     */
    public UserSession(String id, String name, String contact, String code, String position,
                       String type, String status) {
        this.id = id;
        this.name = name;
        this.contact = contact;
        this.code = code;
        this.position = position;
        this.type = type;
        this.status = status;
    }

    /**
     * Returns the id exactly as the server's string, with no number conversion.
     */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContact() {
        return contact;
    }

    public String getCode() {
        return code;
    }

    public String getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }

    /** The facility type is the user type (both are stored under "userType"). */
    public String getFacilityType() {
        return type;
    }
}
