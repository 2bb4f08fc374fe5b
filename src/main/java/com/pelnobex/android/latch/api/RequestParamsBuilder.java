/*
 * Collects form fields in one map, each under a key of the form field[id]. For example,
 * putOrder("42", 3) stores order[42]=3 and putSkipPush("42", true) stores skipPush[42]=true.
 * Putting the same field and id again replaces the earlier value.
 */
package com.pelnobex.android.latch.api;

import java.util.HashMap;
import java.util.Map;

public class RequestParamsBuilder {

  private Map<String, String> params;

  public RequestParamsBuilder() {
      params = new HashMap<>();
  }

  /**
   * Returns the live map rather than a copy, so puts made after this call still appear in it.
   */
  public Map<String, String> getParams() {
      return params;
  }

  public void putAutoclose(String id, int value) {
    String key = String.format("autoclose[%s]", id);
      params.put(key, String.valueOf(value));
  }

  public void putAccountName(String id, String value) {
    String key = String.format("accountName[%s]", id);
      params.put(key, value);
  }

  public void putSkipPush(String id, boolean value) {
    String key = String.format("skipPush[%s]", id);
      params.put(key, String.valueOf(value));
  }

  public void putOrder(String id, int value) {
    String key = String.format("order[%s]", id);
      params.put(key, String.valueOf(value));
  }

  public void putCustomName(String id, String value) {
    String key = String.format("customName[%s]", id);
      params.put(key, value);
  }

  public void putFrom(String id, String value) {
    String key = String.format("from[%s]", id);
      params.put(key, value);
  }

  public void putLockOnRequest(String id, String value) {
    String key = String.format("lock_on_request[%s]", id);
      params.put(key, value);
  }

  public void putStatus(String id, String value) {
    String key = String.format("status[%s]", id);
      params.put(key, value);
  }

  public void putTo(String id, String value) {
    String key = String.format("to[%s]", id);
      params.put(key, value);
  }

  public void putTwoFactor(String id, String value) {
    String key = String.format("two_factor[%s]", id);
      params.put(key, value);
  }
}
