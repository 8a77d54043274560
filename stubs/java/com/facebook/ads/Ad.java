// Stand-in for Facebook Audience Network's Ad: the common type of every ad, handed back to listeners.
package com.facebook.ads;

public interface Ad {
}
