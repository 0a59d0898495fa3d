// Stand-in for SOOMLA's Highway SDK (no registry serves it): the values SoomlaBridge uses.
package com.soomla.highway.lite;

public class Social {

    public enum Provider { FACEBOOK, TWITTER, GOOGLE, INSTAGRAM }

    public enum ActionType { GET_CONTACTS, UPDATE_STORY }
}
