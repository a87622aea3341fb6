/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.velrania.video.videorecovery;

class Placeholder {
    
}
