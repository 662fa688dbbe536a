package utils;

import java.util.List;

import models.Complaint;
import models.ComplaintItem;
import models.UserSession;

/**
 * Values shared between screens for the life of the process.
 */
public class AppData {
    /** The logged-in user, set by the splash screen (saved login) or by a successful login. */
    public static UserSession userSession;
    /** The last scanned or typed equipment code. */
    public static String qrCode;
    /**
     * These are null until loaded, and the adapters show a null list as empty. All of it is lost
     * when the process ends.
     */
    public static List<Complaint> complaints;
    public static List<ComplaintItem> complaintNatures;
    public static List<ComplaintItem> complaintDetails;
    public static List<ComplaintItem> preChecks;
}
