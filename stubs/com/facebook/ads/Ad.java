// Stand-in for the Audience Network SDK's ad type (no ad network is reached).
package com.facebook.ads;

/**
 * This interface is empty here, unlike the SDK's Ad, which declares methods such as destroy and
 * getPlacementId.
 */
public interface Ad {
}
