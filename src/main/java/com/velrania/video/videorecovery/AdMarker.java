/*
 * Declares an empty interface with no methods, so implementing it only marks a type.
 */
package com.velrania.video.videorecovery;

public interface AdMarker{}
