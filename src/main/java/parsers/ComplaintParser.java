/*
 * Converts a JSON array of complaint objects into Complaint rows, keeping the array's order.
 */
package parsers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import models.Complaint;

/**
 * Turns the server's complaint objects into list rows.
 */
public class ComplaintParser {
    public static List<Complaint> parse(JSONArray array) {
        List<Complaint> complaints = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            // optJSONObject gives null for a non-object element, which is skipped, so [{...}, 5]
            // yields one row.
            if (o == null) {
                continue;
            }
            // optString returns "" for a missing key instead of throwing.
            complaints.add(new Complaint(o.optString("equipment"), o.optString("nature"),
                    o.optString("detail"), o.optString("remarks"), o.optString("created_at")));
        }
        return complaints;
    }
}
