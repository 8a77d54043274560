/*
 * Turns stored byte arrays into endpoint text through Security_SK.storedText. getBaseUrl joins the
 * protocol, domain and prefix arrays into one string, and getEndPoint maps a numeric id to a
 * single path array. Neither method caches anything: each call converts the arrays again, so
 * results follow whatever the public static arrays hold at that moment. The class keeps no other
 * state and needs no call order between its two methods.
 */
package com.task.service_sk;

/**
 * Endpoint paths are kept only as byte arrays and become strings through Security_SK.storedText at
 * each call. final fixes only the array reference, so writing into an element changes every URL
 * built from it afterwards.
 */
public class URLManager_SK {
  
    /**
     * These three parts are joined by getBaseUrl in protocol, domain, prefix order, so editing
     * any one of them moves every request.
     */
    public static final byte[] URL_PROTOCOL = new byte[]{101, 43, 73, 105, 107, 52, 111, 106, 79, 76, 81, 107, 66, 105, 89, 51, 51, 73, 47, 83, 80, 65, 61, 61, 10};
    /**
     * URL_DOMAIN is the middle piece of the base URL, and getEndPoint returns it for no id.
     */
    public static final byte[] URL_DOMAIN = new byte[]{74, 69, 87, 85, 82, 119, 108, 75, 48, 120, 85, 56, 66, 107, 56, 75, 79, 108, 54, 56, 77, 81, 61, 61, 10};
    /**
     * URL_PREFIX is the last piece of the base URL and sits directly after URL_DOMAIN, with
     * nothing inserted between them.
     */
    public static final byte[] URL_PREFIX = new byte[]{121, 121, 101, 79, 56, 113, 71, 52, 118, 102, 118, 119, 107, 79, 68, 99, 90, 57, 110, 88, 108, 122, 111, 83, 74, 71, 55, 118, 56, 116, 43, 119, 105, 73, 103, 50, 87, 51, 75, 119, 67, 75, 48, 61, 10};

    /**
     * From URL_LOGIN on, each array is a path that getEndPoint returns for exactly one id;
     * URL_LOGIN answers id 1000.
     */
    public static final byte[] URL_LOGIN =  new byte[]{74, 79, 78, 55, 121, 86, 109, 108, 100, 77, 56, 57, 111, 115, 51, 113, 103, 77, 79, 75, 90, 81, 61, 61, 10};

    /**
     * URL_SETTING_2 is reached only by id 1025, the final branch of getEndPoint, while URL_SETTING
     * answers id 1002; they are separate arrays, so changing one leaves the other path as it was.
     */
    public static final byte[] URL_SETTING_2 =  new byte[]{114, 88, 89, 108, 113, 83, 70, 117, 53, 73, 84, 78, 119, 90, 88, 107, 112, 66, 81, 68, 53, 119, 61, 61, 10};


    /**
     * URL_SETTING answers id 1002.
     */
    public static final byte[] URL_SETTING = new byte[]{76, 89, 53, 89, 89, 68, 115, 121, 119, 51, 79, 80, 101, 70, 97, 54, 55, 66, 49, 70, 114, 100, 105, 81, 100, 107, 48, 90, 51, 86, 72, 111, 10};
    /**
     * getEndPoint names each array directly, so reordering these declarations changes no result;
     * URL_COMPLETE_PROFILE answers id 1001.
     */
    public static final byte[] URL_COMPLETE_PROFILE = new byte[]{76, 103, 106, 72, 65, 56, 109, 80, 54, 82, 43, 83, 47, 76, 110, 98, 83, 72, 79, 53, 53, 99, 86, 50, 70, 100, 81, 106, 119, 90, 83, 98, 10};
    public static final byte[] URL_BALANCE = new byte[]{70, 110, 82, 110, 81, 116, 82, 84, 78, 88, 116, 66, 82, 118, 70, 88, 98, 115, 115, 114, 89, 119, 61, 61, 10};
    public static final byte[] URL_APP_OFFER = new byte[]{105, 68, 106, 84, 103, 116, 121, 77, 97, 89, 79, 119, 84, 97, 105, 100, 112, 117, 88, 86, 112, 68, 50, 105, 122, 101, 113, 65, 119, 52, 112, 108, 10};
    /**
     * URL_ADD_COIN answers id 1005, and URL_BALANCE just above answers 1003.
     */
    public static final byte[] URL_ADD_COIN = new byte[]{101, 84, 88, 113, 97, 85, 90, 85, 49, 72, 68, 70, 100, 104, 88, 85, 73, 56, 71, 85, 109, 119, 61, 61, 10};
    public static final byte[] URL_TRANSACTION = new byte[]{107, 50, 49, 71, 71, 54, 98, 56, 120, 49, 109, 90, 47, 78, 72, 77, 88, 107, 108, 113, 70, 56, 86, 50, 70, 100, 81, 106, 119, 90, 83, 98, 10};
    public static final byte[] URL_REDEEM_HISTORY = new byte[]{113, 101, 99, 105, 105, 66, 54, 55, 48, 48, 81, 106, 53, 105, 111, 115, 68, 110, 70, 115, 52, 53, 51, 121, 54, 75, 102, 116, 68, 102, 87, 76, 10};
    /**
     * URL_MAKE_REQ answers id 1008.
     */
    public static final byte[] URL_MAKE_REQ = new byte[]{54, 117, 75, 116, 100, 76, 87, 90, 84, 89, 65, 112, 82, 121, 109, 105, 73, 55, 65, 77, 72, 67, 81, 71, 74, 106, 102, 99, 106, 57, 73, 56, 10};
    public static final byte[] URL_NOTIFICATION = new byte[]{88, 78, 74, 67, 83, 103, 110, 98, 50, 76, 119, 122, 74, 114, 122, 65, 97, 111, 103, 116, 117, 99, 86, 50, 70, 100, 81, 106, 119, 90, 83, 98, 10};
    public static final byte[] URL_REDEEM_OPTIONS = new byte[]{113, 101, 99, 105, 105, 66, 54, 55, 48, 48, 84, 77, 114, 80, 76, 111, 114, 80, 47, 101, 89, 56, 53, 103, 109, 69, 86, 72, 100, 54, 116, 43, 10};
    public static final byte[] URL_REDEEM_AMOUNT = new byte[]{113, 101, 99, 105, 105, 66, 54, 55, 48, 48, 81, 88, 108, 67, 52, 119, 97, 100, 51, 87, 43, 89, 65, 112, 114, 100, 48, 122, 56, 54, 88, 89, 10};
    public static final byte[] URL_NEWS = new byte[]{70, 118, 114, 88, 88, 103, 67, 73, 53, 89, 102, 70, 100, 104, 88, 85, 73, 56, 71, 85, 109, 119, 61, 61, 10};
    public static final byte[] URL_TEAM_BY_LEVEL = new byte[]{73, 107, 48, 106, 48, 65, 50, 71, 89, 87, 50, 66, 97, 113, 43, 77, 107, 106, 65, 108, 71, 111, 54, 66, 90, 48, 82, 118, 88, 117, 79, 86, 10};
    public static final byte[] URL_ACTIVATION_TASK = new byte[]{113, 78, 84, 116, 54, 89, 121, 105, 55, 68, 56, 76, 69, 83, 43, 118, 105, 115, 79, 101, 70, 70, 115, 76, 100, 69, 85, 53, 110, 77, 54, 55, 10};
    public static final byte[] URL_ACTIVE_ACCOUNT = new byte[]{73, 111, 82, 50, 48, 76, 118, 83, 87, 82, 122, 67, 121, 70, 57, 49, 43, 74, 67, 67, 84, 89, 119, 79, 101, 73, 85, 110, 66, 76, 118, 97, 10};
    public static final byte[] URL_MY_NETWORK = new byte[]{70, 107, 108, 76, 118, 81, 105, 56, 54, 66, 119, 109, 57, 100, 116, 90, 100, 66, 105, 101, 112, 111, 119, 79, 101, 73, 85, 110, 66, 76, 118, 97, 10};
    public static final byte[] URL_TEAM_INCOME_TASK = new byte[]{105, 104, 65, 105, 101, 120, 79, 119, 47, 85, 73, 79, 54, 81, 80, 79, 43, 98, 100, 78, 54, 99, 100, 79, 75, 82, 71, 78, 85, 115, 110, 97, 74, 65, 89, 109, 78, 57, 121, 80, 48, 106, 119, 61, 10};
    public static final byte[] URL_GET_GIFT_BOX = new byte[]{52, 70, 86, 110, 54, 106, 111, 84, 67, 54, 103, 78, 54, 82, 79, 116, 52, 89, 97, 101, 105, 105, 81, 71, 74, 106, 102, 99, 106, 57, 73, 56, 10};
    public static final byte[] URL_GET_COMMENTS = new byte[]{53, 71, 115, 110, 67, 71, 118, 66, 102, 66, 110, 100, 99, 74, 110, 81, 86, 117, 69, 86, 82, 121, 81, 71, 74, 106, 102, 99, 106, 57, 73, 56, 10};
    public static final byte[] URL_POST_COMMENTS = new byte[]{74, 97, 81, 87, 98, 112, 56, 118, 100, 86, 102, 82, 88, 75, 109, 70, 109, 51, 122, 111, 65, 105, 81, 71, 74, 106, 102, 99, 106, 57, 73, 56, 10};
    public static final byte[] URL_GET_NEWS_BY_LANGUAGE = new byte[]{111, 118, 122, 97, 102, 84, 70, 75, 53, 87, 90, 106, 86, 98, 52, 55, 102, 87, 53, 70, 68, 81, 106, 43, 85, 53, 85, 86, 57, 55, 81, 102, 10};
    public static final byte[] URL_GET_LANGUAGE = new byte[]{105, 53, 77, 73, 54, 105, 84, 101, 106, 53, 89, 87, 53, 121, 71, 43, 121, 87, 50, 48, 108, 83, 81, 71, 74, 106, 102, 99, 106, 57, 73, 56, 10};
    /**
     * URL_REPORT_NEWS answers id 1024. A new path needs both an array here and a matching branch
     * in getEndPoint, because getEndPoint reads an array only through its own branch.
     */
    public static final byte[] URL_REPORT_NEWS = new byte[]{70, 72, 111, 90, 67, 51, 119, 118, 119, 114, 83, 105, 67, 74, 50, 85, 79, 74, 49, 67, 114, 81, 61, 61, 10};

  // Base URL: protocol, domain and path prefix joined together
  public static String getBaseUrl() {
      // No separator is added between the parts, so any slash must already be inside the pieces.
      // Each call reads them again and nothing is cached.
      return Security_SK.storedText(URL_PROTOCOL) + Security_SK.storedText(URL_DOMAIN) + Security_SK.storedText(URL_PREFIX);
    }

    /**
     * Returns only the path for an id, not a full URL; joining it to getBaseUrl is left to the
     * caller. Ids are tested one by one with ==, and because no two branches share an id, branch
     * order does not change the result. For example, getEndPoint(1003) skips the 1000, 1001 and
     * 1002 tests and returns the converted URL_BALANCE.
     */
    public static String getEndPoint(int end_point_id) {

      // Each test is an exact int comparison with no ranges, so neighbouring ids such as 1000 and
      // 1001 lead to unrelated paths.
      if (end_point_id == 1000) {
        return Security_SK.storedText(URL_LOGIN);
      } else if (end_point_id == 1001) {
        return Security_SK.storedText(URL_COMPLETE_PROFILE);
      } else if (end_point_id == 1002) {
        return Security_SK.storedText(URL_SETTING);
      } else if (end_point_id == 1003) {
        return Security_SK.storedText(URL_BALANCE);
      } else if (end_point_id == 1004) {
        return Security_SK.storedText(URL_APP_OFFER);
      } else if (end_point_id == 1005) {
        return Security_SK.storedText(URL_ADD_COIN);
      } else if (end_point_id == 1006) {
        return Security_SK.storedText(URL_TRANSACTION);
      } else if (end_point_id == 1007) {
        return Security_SK.storedText(URL_REDEEM_HISTORY);
      } else if (end_point_id == 1008) {
        return Security_SK.storedText(URL_MAKE_REQ);
      } else if (end_point_id == 1009) {
        return Security_SK.storedText(URL_NOTIFICATION);
      } else if (end_point_id == 1010) {
        return Security_SK.storedText(URL_REDEEM_OPTIONS);
      } else if (end_point_id == 1011) {
        return Security_SK.storedText(URL_REDEEM_AMOUNT);
      } else if (end_point_id == 1012) {
        return Security_SK.storedText(URL_NEWS);
      } else if (end_point_id == 1013) {
        return Security_SK.storedText(URL_TEAM_BY_LEVEL);
      } else if (end_point_id == 1015) {
        return Security_SK.storedText(URL_ACTIVATION_TASK);
      } else if (end_point_id == 1016) {
        return Security_SK.storedText(URL_ACTIVE_ACCOUNT);
      } else if (end_point_id == 10017) {
        return Security_SK.storedText(URL_MY_NETWORK);
      } else if (end_point_id == 1018) {
        return Security_SK.storedText(URL_TEAM_INCOME_TASK);
      } else if (end_point_id == 1019) {
        return Security_SK.storedText(URL_GET_GIFT_BOX);
      } else if (end_point_id == 1020) {
        return Security_SK.storedText(URL_GET_COMMENTS);
      } else if (end_point_id == 1021) {
        return Security_SK.storedText(URL_POST_COMMENTS);
      } else if (end_point_id == 1022) {
        return Security_SK.storedText(URL_GET_NEWS_BY_LANGUAGE);
      } else if (end_point_id == 1023) {
        return Security_SK.storedText(URL_GET_LANGUAGE);
      } else if (end_point_id == 1024) {
        return Security_SK.storedText(URL_REPORT_NEWS);
      } else if (end_point_id == 1025) {
        // This is the last branch; an id that fails every test above reaches the empty-string
        // return below.
        return Security_SK.storedText(URL_SETTING_2);
      }
      // An id without a branch, such as 0 or a negative number, gets the empty string rather than
      // null. As a result, getBaseUrl() + getEndPoint(0) yields just the base URL instead of one
      // ending in the text null.
      return "";
    }


}
