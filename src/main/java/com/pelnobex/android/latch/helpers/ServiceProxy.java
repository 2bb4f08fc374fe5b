/*
 * Keeps the app's in-memory model of services, meaning latch groups, TOTP groups, latches and TOTP
 * accounts. It also holds linked device accounts, check history and suggested services, and tells
 * Observable listeners each time that model changes. reload rebuilds the service map from a
 * session JSON object in a fixed order: a "ROOT" node first, then external updates, latch groups,
 * TOTP groups, TOTP accounts, and finally a sentinel entry. Local edits clone each affected node
 * before changing it, collect server parameters in a RequestParamsBuilder, and hand both to the
 * OperationQueue, then call notifyChanged. The pairing, unpairing and new-service handlers choose
 * between starting an activity directly and posting a system notification, depending on app
 * visibility.
 */
package com.pelnobex.android.latch.helpers;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;
import com.pelnobex.android.latch.activities.LandingActivity;
import com.pelnobex.android.latch.activities.notification.DisabledServiceNotificationActivity;
import com.pelnobex.android.latch.activities.notification.NewServiceNotificationActivity;
import com.pelnobex.android.latch.activities.notification.NotificationRouter;
import com.pelnobex.android.latch.activities.notification.PairedNotificationActivity;
import com.pelnobex.android.latch.activities.notification.UnpairedNotificationActivity;
import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.breach.model.HistoryEntry;
import com.pelnobex.android.latch.api.RequestParamsBuilder;
import com.pelnobex.android.latch.api.callback.GroupCreateCallback;
import com.pelnobex.android.latch.api.callback.OperationCallback;
import com.pelnobex.android.latch.api.callback.RemoveItemCallback;
import com.pelnobex.android.latch.api.callback.SaveItemCallback;
import com.pelnobex.android.latch.api.callback.SessionCallback;
import com.pelnobex.android.latch.firebase.AnalyticsLogger;
import com.pelnobex.android.latch.model.DeviceInfo;
import com.pelnobex.android.latch.model.Latch;
import com.pelnobex.android.latch.model.Service2;
import com.pelnobex.android.latch.model.ServiceItem;
import com.pelnobex.android.latch.model.TotpAccount;
import com.pelnobex.android.latch.model.TreeNode;
import com.pelnobex.android.latch.session.SessionManager;
import com.pelnobex.android.latch.utils.AppUtils;
import com.pelnobex.android.latch.utils.Preferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Observable subclass; every change path ends in notifyChanged, which passes a Boolean to
 * observers.
 */
public class ServiceProxy extends Observable {

  /**
   * Every node keyed by its ID, including the "ROOT" node whose apps list holds the top-level IDs
   * and the sentinel added by reload.
   */
  private HashMap<String, TreeNode> services;

  /**
   * Linked devices keyed by device ID; setAccounts fills it and removeAccount prunes it.
   */
  private HashMap<String, DeviceInfo> accounts;

  /**
   * Receives each edit as a list of pre-edit clones plus the request parameters that describe the
   * change.
   */
  private OperationQueue dispatcher;

  /**
   * Check history entries, replaced wholesale by setHistory and stamped by markUsed.
   */
  private Collection<HistoryEntry> history;

  /**
   * Suggested services keyed by name, used by getExtra and listAccounts.
   */
  private Map<String, Service2> extras;

  public ServiceProxy() {
    services = new HashMap<>();
    accounts = new HashMap<>();
    dispatcher = new OperationQueue();
    extras = new HashMap<>();
    history = new ArrayList<>();
    // Replaces the empty map with the stored TOTP suggestions, so lookups read persisted
    // suggestions from construction on.
    extras = Preferences.getTotpSuggestions();
  }

  private synchronized void renameService(String serviceID, String displayName) {
    // The clone is taken before setCustomName so the queued entry keeps the pre-rename state; the
    // ID must exist or this throws.
    TreeNode instance = services.get(serviceID).clone();
    ArrayList<TreeNode> instances = new ArrayList<>();
    instances.add(instance);
    services.get(serviceID).setCustomName(displayName);
    RequestParamsBuilder paramBuilder = new RequestParamsBuilder();
    // Sends the resulting display name, not the raw argument, so the server gets whatever
    // getDisplayName derives after the rename.
    paramBuilder.putCustomName(services.get(serviceID).getId(), services.get(serviceID).getDisplayName().toString());
    dispatcher.enqueue(instances, paramBuilder.getParams());
    notifyChanged(true);
  }

  /**
   * Appends to list the direct children of groupID that match serviceType. A child that is a group
   * of the same type is listed too, with its position set to the number of matching members.
   * Members already shown inside such a group are removed from the top level afterwards. Example:
   * ROOT apps [G1, L1, L2] and G1 apps [L1], for LATCHES, gives [G1, L2], and G1 gets position 1.
   * Missing groups and IDs that are not in the map contribute nothing.
   */
  private synchronized void collectGroupMembers(ArrayList<TreeNode> list, String groupID, ServiceItem.ServiceType serviceType) {
    if (services != null && services.get(groupID) != null) {
      ArrayList<String> children = services.get(groupID).getApps();
      ArrayList<TreeNode> serviceDuples = new ArrayList<>();
      for (String child : children) {
        // The sentinel ID that reload inserts is never listed.
        if (child != null && !child.equals("Ash0Latch1Durbatuluk")) {
          TreeNode childItem = services.get(child);
          if (childItem instanceof ServiceItem) {
            ServiceItem childGroup = (ServiceItem) childItem;
            if (childGroup.getServiceType().equals(serviceType)) {
              int index = 0;
              for (String s : childGroup.getApps()) {
                // Members are resolved through the application's latch manager rather than this
                // map directly.
                TreeNode ot = LatchApplication.getInstance().getLatchManager().getServiceOrNull(s);
                if (serviceType.equals(ServiceItem.ServiceType.LATCHES) && ot instanceof Latch || serviceType.equals(ServiceItem.ServiceType.TOTP) && ot instanceof TotpAccount) {
                  ++index;
                  serviceDuples.add(ot);
                }
              }
              childGroup.setPosition(index);
              list.add(childItem);
            }
          } else {
            if (serviceType.equals(ServiceItem.ServiceType.LATCHES) && childItem instanceof Latch) {
              list.add(childItem);
            } else if (serviceType.equals(ServiceItem.ServiceType.TOTP) && childItem instanceof TotpAccount) {
              list.add(childItem);
            }
          }
        }
      }
      // Runs after the whole loop so that members are removed regardless of whether they came
      // before or after their group; each recorded entry removes one occurrence.
      for (TreeNode serviceDuple : serviceDuples) {
        list.remove(serviceDuple);
      }
    }
  }

  /**
   * Reads the object under "tags" plus the type's string form, creates a ServiceItem per tag ID,
   * and lists each under ROOT. ROOT must already be in the map, which reload guarantees. A
   * JSONException stops the loop, but the groups parsed before it stay loaded.
   */
  private synchronized void loadGroups(JSONObject json, ServiceItem.ServiceType ST) {
    try {
      if (json.has("tags" + ST)) {
        JSONObject groups = json.getJSONObject("tags" + ST);
        Iterator tagIDs = groups.keys();
        while (tagIDs.hasNext()) {
          String tagID = (String) tagIDs.next();
          JSONObject apps = groups.getJSONObject(tagID);
          ServiceItem item = new ServiceItem(tagID, ST, apps);
          services.put(tagID, item);
          services.get("ROOT").getApps().add(tagID);
        }
      }
    } catch (JSONException e) {
      Log.e("PROXY", "Error parsing groups");
    }
  }

  private synchronized void removeService(TreeNode service) {
    if (services != null && services.containsKey(service.getId())) {
      // Must run before the map removal, because getServicesForAccount looks the node up to decide
      // whether to collect TOTP or latch groups. This call also collapses those groups.
      ArrayList<ServiceItem> lst = getServicesForAccount(service.getId());
      for (ServiceItem item : lst) {
        if (item.getApps().contains(service.getId())) {
          item.getApps().remove(service.getId());
        }
      }
      services.remove(service.getId());
      // Also unlinks the ID from ROOT so it no longer shows at top level; notification happens
      // only if the ID was present.
      services.get("ROOT").getApps().remove(service.getId());
      notifyChanged(true);
    }
  }

  private synchronized ArrayList<TreeNode> sortServices(ArrayList<TreeNode> services) {
    // Sorts the caller's list in place and returns the same list.
    Collections.sort(services, new OperationComparator(this));
    return services;
  }

  private synchronized void updateTotp(String id, String name, String account) {
    // Keep a copy of the previous state
    TreeNode instance = services.get(id).clone();
    ArrayList<TreeNode> instances = new ArrayList<>();
    instances.add(instance);

    // Now perform the update
    TotpAccount totp = (TotpAccount) services.get(id);
    totp.setCustomName(name);
    totp.setAccountName(account);
    RequestParamsBuilder paramBuilder = new RequestParamsBuilder();
    paramBuilder.putCustomName(totp.getId(), totp.getDisplayName().toString());
    paramBuilder.putAccountName(totp.getId(), totp.getAccountName().toString());
    dispatcher.enqueue(instances, paramBuilder.getParams());
    notifyChanged(true);
  }

  /**
   * Returns the cached node when present. On a miss with reload set, rebuilds everything from
   * SessionManager's stored JSON and retries once without reloading, so it cannot recurse. An
   * empty JSON object or a parse failure yields null. A reload clears and repopulates the whole
   * map and notifies observers.
   */
  public synchronized TreeNode findService(String id, boolean reload) {
    if (services != null && services.containsKey(id)) {
      return services.get(id);
    }
    if (reload) {
      try {
        JSONObject result = new JSONObject(SessionManager.getJson());
        if (result.length() > 0) {
          reload(result);
          return getServiceOrNull(id);
        }
      } catch (JSONException e) {
        return null;
      }
    }
    return null;
  }

  /**
   * Lazily rebuilds from the stored session JSON when the map is empty; any exception there is
   * swallowed, leaving the list empty. The empty-map branch always ends in resetFirebase, which
   * also refetches applications. The returned list is sorted with OperationComparator.
   */
  public synchronized ArrayList<TreeNode> listServicesOfType(Context context, String parentNode, boolean reload, ServiceItem.ServiceType type) {
    ArrayList<TreeNode> list = new ArrayList<>();

    if (services == null || services.isEmpty()) {
      if (reload) {
        try {
          JSONObject result = new JSONObject(SessionManager.getJson());
          if (result.length() > 0) {
            reload(result);
            collectGroupMembers(list, parentNode, type);
          }
        } catch (Exception ignored) {
        }
      }
      resetFirebase(context);
    } else {
      collectGroupMembers(list, parentNode, type);
    }
    sortServices(list);
    return list;
  }

  /**
   * Works on a copy of extras so filtering never alters the stored map. With compatible set, it
   * drops suggestions whose key equals the lower-cased default name of an existing TOTP account or
   * a stored suggestion. Example: a TOTP with default name "Mail" removes the key "mail", while a
   * key stored as "Mail" would survive. The result is sorted with SessionComparator.
   */
  public synchronized ArrayList<Service2> listAccounts(boolean compatible) {
    ArrayList<Service2> list = new ArrayList<>();
    ArrayList<String> suggestions = Preferences.getSuggestions();
    Map<String, Service2> extras = new HashMap<>(this.extras);
    if (compatible) {
      for (TreeNode service : services.values()) {
        if (service instanceof TotpAccount) {
          extras.remove(service.getDefaultName().toLowerCase());
        }
      }
      for (String suggestion : suggestions) {
        extras.remove(suggestion.toLowerCase());
      }
    }
    list.addAll(extras.values());
    Collections.sort(list, new SessionComparator(this));
    return list;
  }

  public synchronized void clearServices() {
    if (services != null) {
      services.clear();
    }
  }

  public synchronized void removeAccount(Activity context, String deviceID) {
    // A null or empty device ID means removing every account and logging the session out, instead
    // of dropping one entry.
    if (deviceID == null || "".equals(deviceID)) {
      accounts.clear();
      SessionManager.logout(context, true);
    } else {
      accounts.remove(deviceID);
    }
    notifyChanged(true);
  }

  public synchronized void resetFirebase(Context context) {
    // Resets analytics state, then starts an application fetch whose result goes to a
    // SessionCallback.
    AnalyticsLogger.Companion.resetFirebase(context);
    LatchApiClient.fetchApplications(new SessionCallback());
  }

  public synchronized void sendAction(Context context, int actionID, String operationID) {
    sendActionWithArg(context, actionID, operationID, null);
  }

  public synchronized void sendActionWithArg(Context context, int actionID, String operationID, String secondaryArgument) {
    AnalyticsLogger.Companion.resetFirebase(context);
    // Same fetch as resetFirebase, but the OperationCallback carries the action and operation IDs
    // so the response can be tied to them.
    LatchApiClient.fetchApplications(new OperationCallback(actionID, operationID));
  }

  public synchronized void addService(TreeNode service) {
    if (services == null) {
      services = new HashMap<>();
    }
    // Replaces any node with the same ID; it does not touch ROOT's apps list or notify observers.
    services.put(service.getId(), service);
  }

  public synchronized void addGroup(ServiceItem item) {
    addService(item);
    // Lists the group at top level; ROOT must exist. Adding an ID twice lists it twice, since apps
    // is appended to.
    services.get("ROOT").getApps().add(item.getId());
    notifyChanged(true);
  }

  public synchronized void addTotp(TotpAccount totp) {
    addService(totp);
    services.get("ROOT").getApps().add(totp.getId());
    notifyChanged(true);
  }

  /**
   * Persists the suggestion through Preferences only; the in-memory extras map is unchanged. A
   * null item is ignored without notifying.
   */
  public synchronized void saveExtra(Service2 item) {
    if (item != null) {
      Preferences.addSuggestion(item);
      notifyChanged(true);
    }
  }

  /**
   * Follows the shared edit pattern: clone, mutate, queue the clone with params, then notify with
   * false. An unknown ID notifies with true. A known ID that is not a Latch does nothing.
   */
  public synchronized void setLatchStatus(String ID, Latch.LockStatus status) {
    if (services.get(ID) != null) {
      if (services.get(ID) instanceof Latch) {
        TreeNode instance = ((Latch) services.get(ID)).clone();
        ArrayList<TreeNode> instances = new ArrayList<>();
        instances.add(instance);
        ((Latch) services.get(ID)).setStatus(status);
        RequestParamsBuilder paramBuilder = new RequestParamsBuilder();
        paramBuilder.putStatus(services.get(ID).getId(), ((Latch) services.get(ID)).getStatus().toString());
        dispatcher.enqueue(instances, paramBuilder.getParams());
        notifyChanged(false);
      }
    } else {
      notifyChanged(true);
    }
  }

  public synchronized void setLatchDetails(String ID, Latch.LockStatus status, int autoclose, boolean lockOnRequest) {
    if (services.get(ID) != null) {
      if (services.get(ID) instanceof Latch) {
        TreeNode instance = ((Latch) services.get(ID)).clone();
        ArrayList<TreeNode> instances = new ArrayList<>();
        instances.add(instance);
        Latch service = (Latch) services.get(ID);
        service.setAutoclose(autoclose);
        service.setStatus(status);
        // trySetLockOnRequest reports whether the value changed, and only then is the
        // lock-on-request parameter added to the request.
        boolean twoFactorUpdated = service.trySetLockOnRequest(lockOnRequest);
        RequestParamsBuilder paramBuilder = new RequestParamsBuilder();
        paramBuilder.putAutoclose(service.getId(), service.getAutoclose());
        paramBuilder.putStatus(service.getId(), service.getStatus().toString());
        if (twoFactorUpdated) {
          paramBuilder.putLockOnRequest(service.getId(), service.getLockOnRequest().toString());
        }
        dispatcher.enqueue(instances, paramBuilder.getParams());
        notifyChanged(false);
      }
    } else {
      notifyChanged(true);
    }
  }

  /**
   * Routes TOTP accounts to updateTotp, which also sets the account name; any other node is only
   * renamed and the account argument is not used.
   */
  public synchronized void updateService(String ID, String name, String account) {
    if (services.get(ID) != null) {
      if (services.get(ID) instanceof TotpAccount) {
        updateTotp(ID, name, account);
      } else {
        renameService(ID, name);
      }
    } else {
      notifyChanged(true);
    }
  }

  /**
   * Requests breach details for the ID and stamps the matching history entry with the current
   * time, if one exists.
   */
  public synchronized void markUsed(String id) {
    LatchApiClient.fetchBreachDetails(id);
    HistoryEntry entry = findHistoryEntry(id);
    if (entry != null) {
      entry.setChecked(new Date());
    }
  }


  /**
   * Batches every latch into one queued request with one clone per latch. IDs that are not latches
   * are skipped. An empty selection still enqueues an empty batch and notifies.
   */
  public synchronized void setStatusForAll(ArrayList<String> items, Latch.LockStatus status) {
    ArrayList<TreeNode> instances = new ArrayList<>();
    RequestParamsBuilder paramBuilder = new RequestParamsBuilder();
    for (String item : items) {
      if (services.get(item) instanceof Latch) {
        instances.add(((Latch) services.get(item)).clone());
        ((Latch) services.get(item)).setStatus(status);
        paramBuilder.putStatus(services.get(item).getId(), ((Latch) services.get(item)).getStatus().toString());
      }
    }
    dispatcher.enqueue(instances, paramBuilder.getParams());
    notifyChanged(true);
  }

  /**
   * Stores the caller's map by reference, so later changes the caller makes to it show through
   * getExtra and listAccounts.
   */
  public synchronized void setExtras(Map<String, Service2> extras) {
    this.extras = extras;
    notifyChanged(false);
  }

  public synchronized void loadFromJson(JSONObject result) {
    reload(result);
  }

  /**
   * Rebuilds from result, then, for a non-empty ID that resolves to a TOTP account, announces it.
   * If the ID is still missing, findService reloads again from the stored session. When the app is
   * visible and no auth screen is on top, the activity starts directly; otherwise a notification
   * opens LandingActivity with the routing extra.
   */
  public synchronized void notifyNewService(JSONObject result, String id) {
    reload(result);
    if (!id.equals("")) {
      Context context = LatchApplication.getInstance().getAppContext();
      TreeNode node = findService(id, true);
      if (node != null && node instanceof TotpAccount) {
        Intent intent;
        if (LatchApplication.isAppVisible() && !NotificationRouter.isAuthScreenOnTop(context)) {
          intent = new Intent(context, NewServiceNotificationActivity.class);
        } else {
          intent = new Intent(context, LandingActivity.class);
          intent.putExtra("notificaiton_id", 3);
        }
        intent.putExtra("operation_id", id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (LatchApplication.isAppVisible() && !NotificationRouter.isAuthScreenOnTop(context)) {
          context.startActivity(intent);
        } else {
          // Uses the current time as the request code so each PendingIntent is distinct. The
          // notification ID is derived from the service ID, so a repeat for the same ID replaces
          // the earlier notification.
          PendingIntent notificationIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_IMMUTABLE);
          AppUtils.showNotification(context, R.string.newservice_notification_title,
              ((TotpAccount) services.get(id)).getDisplayName(), R.string.newservice_notification_title, notificationIntent, id.hashCode());
        }
      }
    }
  }

  /**
   * Replaces the whole history; an empty array leaves it empty.
   */
  public synchronized void setHistory(HistoryEntry[] entries) {
    history.clear();
    Collections.addAll(history, entries);
    notifyChanged(true);
  }

  /**
   * Linear scan returning the first entry whose check ID equals id, or null.
   */
  public synchronized HistoryEntry findHistoryEntry(String id) {
    if (history == null || history.size() == 0) {
      return null;
    }
    for (HistoryEntry entry : history) {
      if (entry.getCheckId().equals(id)) {
        return entry;
      }
    }
    return null;
  }

  /**
   * Returns the live collection; callers see later setHistory changes.
   */
  public synchronized Collection<HistoryEntry> getHistory() {
    return history;
  }

  /**
   * Queues both labels together in one request with a single pre-edit clone.
   */
  public synchronized void updateLatchNames(String serviceID, String latchON, String latchOFF) {
    if (services.get(serviceID) != null) {
      if (services.get(serviceID) instanceof Latch) {
        TreeNode instance = ((Latch) services.get(serviceID)).clone();
        ArrayList<TreeNode> instances = new ArrayList<>();
        instances.add(instance);
        ((Latch) services.get(serviceID)).setFrom(latchON);
        ((Latch) services.get(serviceID)).setTo(latchOFF);
        RequestParamsBuilder paramBuilder = new RequestParamsBuilder();
        paramBuilder.putFrom(services.get(serviceID).getId(), ((Latch) services.get(serviceID)).getFrom());
        paramBuilder.putTo(services.get(serviceID).getId(), ((Latch) services.get(serviceID)).getTo());
        dispatcher.enqueue(instances, paramBuilder.getParams());
        notifyChanged(false);
      }
    } else {
      notifyChanged(true);
    }
  }

  /**
   * The enabled flag is stored as skip-push and sent back from the latch's own getter.
   */
  public synchronized void setLatchEnabled(String ID, boolean enabled) {
    if (services.get(ID) != null) {
      if (services.get(ID) instanceof Latch) {
        TreeNode instance = ((Latch) services.get(ID)).clone();
        ArrayList<TreeNode> instances = new ArrayList<>();
        instances.add(instance);
        ((Latch) services.get(ID)).setSkipPush(enabled);
        RequestParamsBuilder paramBuilder = new RequestParamsBuilder();
        paramBuilder.putSkipPush(services.get(ID).getId(), ((Latch) services.get(ID)).isSkipPush());
        dispatcher.enqueue(instances, paramBuilder.getParams());
        notifyChanged(false);
      }
    } else {
      notifyChanged(true);
    }
  }

  public synchronized void notifyChanged(boolean updated) {
    // Observable.notifyObservers does nothing unless the changed flag is set, so setChanged must
    // come first. Observers run on the calling thread while this instance's lock is held.
    setChanged();
    notifyObservers(updated);
  }

  public synchronized DeviceInfo getCurrentAccount() {
    // Finds an account only if some stored device ID equals "current".
    return accounts.get("current");
  }

  /**
   * Chooses TOTP groups when accountID names a TOTP account, and latch groups otherwise, including
   * for unknown IDs. It returns every group of that type, not only those containing the ID, and
   * collapses each one as a side effect.
   */
  public synchronized ArrayList<ServiceItem> getServicesForAccount(String accountID) {
    ServiceItem.ServiceType type = getServiceOrNull(accountID) instanceof TotpAccount ? ServiceItem.ServiceType.TOTP : ServiceItem.ServiceType.LATCHES;
    ArrayList<ServiceItem> services = new ArrayList<>();
    for (TreeNode item : this.services.values()) {
      if (item instanceof ServiceItem) {
        ServiceItem group = (ServiceItem) item;
        if (group.getServiceType().equals(type)) {
          group.setExpanded(false);
          services.add(group);
        }
      }
    }
    return services;
  }

  public synchronized void setLatchFlag(String ID, boolean value) {
    if (services.get(ID) != null) {
      if (services.get(ID) instanceof Latch) {
        TreeNode instance = ((Latch) services.get(ID)).clone();
        ArrayList<TreeNode> instances = new ArrayList<>();
        instances.add(instance);
        ((Latch) services.get(ID)).setTwoFactorEnabled(value);
        RequestParamsBuilder paramBuilder = new RequestParamsBuilder();
        paramBuilder.putTwoFactor(services.get(ID).getId(), ((Latch) services.get(ID)).getTwoFactor().toString());
        dispatcher.enqueue(instances, paramBuilder.getParams());
        notifyChanged(false);
      }
    } else {
      notifyChanged(true);
    }
  }

  /**
   * Reads "externalUpdates", then its "operations" object, and hands each operation's JSON to the
   * Latch with that ID. IDs that are absent or not latches are skipped. A missing "operations" key
   * throws and is logged.
   */
  public synchronized void loadExternalUpdates(JSONObject json) {
    try {
      if (json.has("externalUpdates")) {
        JSONObject updates = json.getJSONObject("externalUpdates");
        JSONObject operations = updates.getJSONObject("operations");
        Iterator operationIDs = operations.keys();
        while (operationIDs.hasNext()) {
          String operationID = (String) operationIDs.next();
          if (services.get(operationID) != null && services.get(operationID) instanceof Latch) {
            ((Latch) services.get(operationID)).setExternalUpdates(operations.getJSONObject(operationID));
          }
        }
      }
    } catch (JSONException e) {
      Log.e("PROXY", "Error parsing external updates");
    }
  }

  /**
   * Looks up the latch before reloading, so its name and image are still available for the
   * announcement; the reload at the end drops it from the map. Routing mirrors notifyNewService,
   * using the unpair activity or landing with its own extra value.
   */
  public synchronized void notifyUnpaired(JSONObject jsonObject, String id) {
    if (!id.equals("")) {
      TreeNode node = findService(id, true);
      Context context = LatchApplication.getInstance().getAppContext();
      if (node != null && node instanceof Latch) {
        Latch latch = (Latch) node;
        Intent intent;
        if (!LatchApplication.isAppVisible() || NotificationRouter.isAuthScreenOnTop(context)) {
          intent = new Intent(context, LandingActivity.class);
          intent.putExtra("notificaiton_id", 9);
        } else {
          intent = new Intent(context, UnpairedNotificationActivity.class);
        }
        intent.putExtra("operation_id", id);
        intent.putExtra("name", latch.getDisplayName());
        intent.putExtra("image", latch.getImageUrl());
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (LatchApplication.isAppVisible() && !NotificationRouter.isAuthScreenOnTop(context)) {
          context.startActivity(intent);
        } else {
          PendingIntent notificationIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_IMMUTABLE);
          AppUtils.showNotification(context, R.string.unpair_notification_title, ((Latch) services.get(id)).getEffectiveName(), R.string.unpair_notification_title, notificationIntent, id.hashCode());
        }
      }
    }
    reload(jsonObject);
  }

  /**
   * Plain lookup that never reloads; it is synchronized only through findService.
   */
  public TreeNode getServiceOrNull(String serviceID) {
    return findService(serviceID, false);
  }

  public synchronized ArrayList<DeviceInfo> getAccountList() {
    ArrayList<DeviceInfo> accList = new ArrayList<>();
    accList.addAll(accounts.values());
    // Excludes the entry stored under "current"; if there is none, nothing is removed.
    accList.remove(accounts.get("current"));//Do not show current account in list
    return accList;
  }

  public synchronized void loadLatches(JSONObject json) {
    loadGroups(json, ServiceItem.ServiceType.LATCHES);
  }

  /**
   * Returns null for names absent from the suggestion map.
   */
  public synchronized Service2 getExtra(String name) {
    if (extras.containsKey(name)) {
      return extras.get(name);
    }
    return null;
  }

  public synchronized OperationQueue getDispatcher() {
    return dispatcher;
  }

  /**
   * Creates a TotpAccount per key under "totp" and lists each under ROOT. A null json is tolerated
   * here, unlike in the group loaders.
   */
  public synchronized void loadTotps(JSONObject json) {
    try {
      if (json != null && json.has("totp")) {
        JSONObject totps = json.getJSONObject("totp");
        Iterator totpsIterator = totps.keys();
        while (totpsIterator.hasNext()) {
          String totpId = (String) totpsIterator.next();
          TotpAccount totp = new TotpAccount(totpId, totps.getJSONObject(totpId));
          services.put(totpId, totp);
          services.get("ROOT").getApps().add(totpId);
        }
      }
    } catch (JSONException e) {
      Log.e("PROXY", "Error parsing totps");
    }
  }

  public synchronized Map<String, Service2> getExtras() {
    return extras;
  }

  /**
   * Expects serviceID to name a group; removal is local first, then the server delete is issued
   * with the item given to its callback.
   */
  public synchronized void unpairLatch(String serviceID) {
    ServiceItem item = (ServiceItem) services.get(serviceID);
    removeService(item);
    LatchApiClient.deleteGroup(item.getId(), item.getServiceType(), new RemoveItemCallback(item));
  }

  public synchronized void loadTotpGroups(JSONObject json) {
    loadGroups(json, ServiceItem.ServiceType.TOTP);
  }

  public synchronized boolean hasUnsetHistory() {
    if (history == null || history.size() == 0) {
      return false;
    }
    for (HistoryEntry entry : history) {
      if (entry.getChecked() == null) {
        return true;
      }
    }
    return false;
  }

  /**
   * Acts only on TOTP accounts; any other ID is ignored. The local entry is removed before the
   * server delete is requested.
   */
  public synchronized void removeTotp(String serviceID) {
    TreeNode service = services.get(serviceID);
    if (service instanceof TotpAccount) {
      TotpAccount totp = (TotpAccount) service;
      removeService(totp);
      LatchApiClient.deleteTotp(totp.getId(), new SaveItemCallback(totp));
    }
  }

  public synchronized void removeLatch(String serviceID) {
    ServiceItem item = (ServiceItem) services.get(serviceID);
    removeService(item);
    LatchApiClient.deleteGroup(item.getId(), item.getServiceType(), new GroupCreateCallback(item));
  }

  /**
   * Each ID's order becomes its index in the list, so ["b", "a"] gives b order 0 and a order 1.
   * Every ID must be in the map. All changes go out as one queued batch.
   */
  public synchronized void reorderServices(ArrayList<String> orderedIDs) {
    RequestParamsBuilder paramBuilder = new RequestParamsBuilder();
    ArrayList<TreeNode> serviceChanges = new ArrayList<>();
    for (int i = 0; i < orderedIDs.size(); ++i) {
      String operationID = orderedIDs.get(i);
      TreeNode item = services.get(operationID).clone();
      serviceChanges.add(item);
      services.get(operationID).setOrder(i);
      paramBuilder.putOrder(services.get(operationID).getId(), services.get(operationID).getOrder());
    }
    dispatcher.enqueue(serviceChanges, paramBuilder.getParams());
    notifyChanged(false);
  }

  /**
   * Discards every node before rebuilding, so stale IDs never survive a reload. The step order
   * matters because the group and TOTP loaders append to ROOT's apps list and need the root node
   * to exist first.
   */
  public synchronized void reload(JSONObject json) {
    if (services == null) {
      services = new HashMap<>();
    }
    services.clear();
    // Root node that lists the top-level items
    TreeNode root = new Latch("ROOT", "", json);
    addService(root);
    loadExternalUpdates(json);
    loadLatches(json);
    loadTotpGroups(json);
    loadTotps(json);
    // Ensures the sentinel entry is always present in the rebuilt map, with status OPEN, unless
    // the JSON already supplied it.
    if (!services.containsKey("Ash0Latch1Durbatuluk")) {
      Latch validDummy = new Latch("Ash0Latch1Durbatuluk", "ROOT");
      validDummy.setStatus(Latch.LockStatus.OPEN);
      addService(validDummy);
    }
    notifyChanged(true);
  }

  /**
   * Unlike notifyNewService, looks the ID up directly after reloading, without a second reload.
   * IDs containing "#" or latches with active subscriptions get the paired flow, with landing
   * extra 6. Other latches get the disabled flow, with landing extra 1, and are also marked with
   * the paired_disabled and code extras.
   */
  public synchronized void notifyPaired(JSONObject jsonObject, String id) {
    reload(jsonObject);
    if (!id.equals("")) {
      Context context = LatchApplication.getInstance().getAppContext();
      TreeNode node = services.get(id);
      if (node != null && node instanceof Latch) {
        Latch latch = (Latch) node;
        Intent intent;
        if (id.contains("#") || !latch.isSubscriptionDisabled()) {
          if (!LatchApplication.isAppVisible() || NotificationRouter.isAuthScreenOnTop(context)) {
            intent = new Intent(context, LandingActivity.class);
            intent.putExtra("notificaiton_id", 6);
          } else {
            intent = new Intent(LatchApplication.getInstance().getAppContext(), PairedNotificationActivity.class);
          }
        } else if (!LatchApplication.isAppVisible() || NotificationRouter.isAuthScreenOnTop(context)) {
          intent = new Intent(context, LandingActivity.class);
          intent.putExtra("notificaiton_id", 1);
        } else {
          intent = new Intent(LatchApplication.getInstance().getAppContext(), DisabledServiceNotificationActivity.class);
        }
        if (latch.isSubscriptionDisabled() && !id.contains("#")) {
          intent.putExtra("paired_disabled", true);
          intent.putExtra("code", "#0001");
        }
        intent.putExtra("operation_id", id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (LatchApplication.isAppVisible() && !NotificationRouter.isAuthScreenOnTop(context)) {
          context.startActivity(intent);
        } else {
          PendingIntent notificationIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_IMMUTABLE);
          AppUtils.showNotification(context, R.string.notification_service_paired_title,
              ((Latch) services.get(id)).getEffectiveName(), R.string.notification_service_paired_title, notificationIntent, id.hashCode());
        }
      }
    }
  }

  /**
   * Rebuilds the map by device ID; when IDs repeat, the later DeviceInfo wins.
   */
  public synchronized void setAccounts(ArrayList<DeviceInfo> infos) {
    accounts.clear();
    for (DeviceInfo deviceInfo : infos) {
      accounts.put(deviceInfo.getDeviceId(), deviceInfo);
    }
    notifyChanged(true);
  }

}
