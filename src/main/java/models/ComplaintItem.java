package models;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One choice of a complaint lookup list: a nature, a detail or a pre-check.
 */
public class ComplaintItem {
    private final String id;
    private final String name;

    public ComplaintItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /** Reads the array under the field's key, each element {"id", "name"}. */
    public static List<ComplaintItem> fromJson(JSONObject json, ComplaintField field) throws JSONException {
        // Throws if the key is absent, or if any element is not an object or lacks id or name, so
        // one bad entry fails the whole list.
        JSONArray array = json.getJSONArray(field.getKey());
        List<ComplaintItem> items = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            // Items keep the array's order.
            items.add(new ComplaintItem(item.getString("id"), item.getString("name")));
        }
        return items;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
