/*
 * A service node at the top of the tree, created with parent "ROOT" and a fixed service type,
 * built either from an id alone or from a JSON service description. Its name is stored in
 * defaultName: the JSON customName and later renames both write there. The display name ignores
 * TreeNode's separate custom name. Position and expansion state are per-instance UI values that
 * clone does not carry over.
 */
package com.pelnobex.android.latch.model;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ServiceItem extends Latch implements Serializable {
    private int position;
    private boolean expanded = false;


    public enum ServiceType{
        TOTP,
        LATCHES,
        UNKNOWN
    }

    private final ServiceType type;

    public ServiceType getServiceType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Overrides TreeNode's display name, so a service always shows defaultName.
     */
    public String getDisplayName() {
        return defaultName;
    }


    /**
     * Services change their default name instead of keeping a separate custom name.
     */
    @Override
    public void setCustomName(final String customName) {
        setCustomName2(customName);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Copies id, type, parentId, defaultName, order and the app strings into the clone's own list.
     * Position and expanded are not copied, so they fall back to 0 and false.
     */
    public ServiceItem clone() {
        // The constructor sets parentId to "ROOT", and the next line overwrites it with this
        // service's actual parent id.
        ServiceItem ret = new ServiceItem(this.id, this.type);
        ret.parentId = this.parentId;
        ret.defaultName = this.defaultName;
        ret.order = this.order;
        ret.apps.addAll(this.apps);
        return ret;
    }

    /**
     * Every service starts with parent "ROOT", defaultName "", order 1000 and an empty app list.
     */
    public ServiceItem(String id, ServiceType type) {
        super();
        this.id = id;
        super.parentId = "ROOT";
        this.type = type;
    }

    /**
     * Reads customName into defaultName, appends each entry of "apps" and reads "order".
     */
    public ServiceItem(String id, ServiceType type, JSONObject service) {
        this(id, type);

        // A JSONException stops reading and is swallowed, so the service keeps whatever was read
        // before the failure.
        try {
            if (service.has("customName")) this.defaultName = service.getString("customName");
            if (service.has("apps")) {
                JSONArray jApps = service.getJSONArray("apps");
                for (int j = 0; j < jApps.length(); j++) {
                    apps.add(jApps.getString(j));
                }
            }
            if (service.has("order")) {
                this.order = service.getInt("order");
            }
        } catch (JSONException e) {
        }
    }

    public void setExpanded(boolean b) {
        this.expanded = b;
    }

    public void addApp(String app) {
        this.apps.add(app);
    }

    /**
     * An empty string leaves the name unchanged; any other value, including null, replaces
     * defaultName.
     */
    public void setCustomName2(String name) {
        if (!"".equals(name)) {
            this.defaultName = name;
        }
    }

}
