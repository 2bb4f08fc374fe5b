/*
 * Models a named group of applications in the operation hierarchy, typed as TOTP, LATCHES or
 * UNKNOWN, along with UI state for its collapsed flag and list position. A new group starts under
 * the ROOT parent. A group can also be built from a JSON object that holds an optional custom
 * name, app list and order.
 */
package com.pelnobex.android.latch.beans;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Group extends Operation implements Serializable {
    private boolean collapsed;
    private final GroupType groupType;
    private int position;

    public enum GroupType {
        TOTP,
        LATCHES,
        UNKNOWN
    }

    @Override
    public String getName() {
        return this.name;
    }

    public void addApp(String application) {
        this.apps.add(application);
    }

    /**
     * Delegates to copy, so callers get a Group without going through Object.clone.
     */
    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public Group copy() {
        // The copy keeps the id, type, parent, name and order, and appends the app entries to its
        // own apps collection; collapsed and position are not carried over, so the copy starts
        // expanded at position zero.
        Group group = new Group(this.id, this.groupType);
        group.parentId = this.parentId;
        group.name = this.name;
        group.order = this.order;
        group.apps.addAll(this.apps);
        return group;
    }

    public GroupType getGroupType() {
        return this.groupType;
    }

    public int getPosition() {
        return this.position;
    }

    public boolean isCollapsed() {
        return this.collapsed;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setCustomName(String customName) {
        // An empty name is ignored and the current name is kept; null passes this check and
        // replaces the name.
        if ("".equals(customName)) {
            return;
        }
        this.name = customName;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    /**
     * Routes through setCustomName so the same empty-string rule applies to every rename.
     */
    @Override
    public void setName(String name) {
        setCustomName(name);
    }

    public Group(String id, GroupType groupType) {
        this.collapsed = false;
        this.id = id;
        // A new group sits at the top level under the "ROOT" parent unless a caller changes
        // parentId.
        this.parentId = "ROOT";
        this.groupType = groupType;
    }

    public Group(String id, GroupType groupType, JSONObject json) {
        this(id, groupType);
        // Keys are read in the order customName, apps, order, and a JSONException stops parsing at
        // that point: values already read are kept and later ones stay at their defaults. For
        // example, if "apps" is not an array, the name is kept but order is never read.
        try {
            if (json.has("customName")) {
                this.name = json.getString("customName");
            }
            if (json.has("apps")) {
                JSONArray appsArray = json.getJSONArray("apps");
                for (int i = 0; i < appsArray.length(); i++) {
                    this.apps.add(appsArray.getString(i));
                }
            }
            if (json.has("order")) {
                this.order = json.getInt("order");
            }
        } catch (JSONException e) {
        }
    }
}
