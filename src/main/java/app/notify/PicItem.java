/*
 * Mutable holder pairing a bitmap with a title and a description text.
 */
package app.notify;

import android.graphics.Bitmap;

public class PicItem {
	public Bitmap bitmap;
	public String title;
	public String desc;
	
	public PicItem(Bitmap bitmap, String title, String desc) {
		this.bitmap = bitmap;
		this.title = title;
		this.desc = desc;
	}
}
