/*
 * Declares a package-private class with no fields or methods beyond the implicit default
 * constructor.
 */
package com.velrania.video.videorecovery;

class EmptyHolder {
}
