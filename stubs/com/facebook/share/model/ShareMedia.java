// Stand-in for Facebook's ShareMedia: one photo or video of a share.
package com.facebook.share.model;

public abstract class ShareMedia {
}
