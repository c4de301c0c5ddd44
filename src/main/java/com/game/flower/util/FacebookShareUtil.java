/*
 * Builds share content with the Facebook share SDK and shows it through ShareDialog for a given
 * activity. shareFacebookUrl wraps a fixed link in ShareLinkContent and shows it with the static
 * ShareDialog.show. shareMedia adds two photos and two videos to one ShareMediaContent and shows
 * it through a ShareDialog instance.
 */
package com.game.flower.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareMediaContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.facebook.share.widget.ShareDialog;

public class FacebookShareUtil {
	public static void shareFacebookUrl(Activity activity) {
		// The static show builds a dialog for the activity and shows the link in one step.
		ShareLinkContent content = new ShareLinkContent.Builder().setContentUrl(Uri.parse("https://www.baidu.com")).build();
		ShareDialog.show(activity,content);
	}

	public static void sharePic() {
		Bitmap image = null;

		SharePhoto photo = new SharePhoto.Builder().setBitmap(image).build();

		SharePhotoContent content = new SharePhotoContent.Builder().addPhoto(photo).build();
	}

	public static void shareVideo() {
		Uri videoUrl = null;

		ShareVideo video = new ShareVideo.Builder().setLocalUrl(videoUrl).build();

		ShareVideoContent content = new ShareVideoContent.Builder().setVideo(video).build();
	}

	public static void shareMedia(Activity activity) {
		Bitmap photobp = null;
		Uri uri = null;

		SharePhoto sharePhoto1 = new SharePhoto.Builder().setBitmap(photobp).build();
		SharePhoto sharePhoto2 = new SharePhoto.Builder().setBitmap(photobp).build();

		ShareVideo shareVideo1 = new ShareVideo.Builder().setLocalUrl(uri).build();
		ShareVideo shareVideo2 = new ShareVideo.Builder().setLocalUrl(uri).build();

		ShareContent content = new ShareMediaContent.Builder().addMedium(sharePhoto1).addMedium(sharePhoto2).addMedium(shareVideo1).addMedium(shareVideo2).build();

		ShareDialog shareDialog = new ShareDialog(activity);
		// AUTOMATIC lets the dialog choose its presentation, such as native or web, based on what
		// the device supports.
		shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
	}
}
