package com.dorvazo.client.utils;

import android.content.Context;
import android.graphics.Bitmap;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurUtils {
	public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
		// A null or recycled input returns null, so callers must check the result.
		if (bitmap == null || bitmap.isRecycled()) {
			return null;
		}

		float scaleFactor = 1f;
		// The radius is kept within 1 to 25; zero becomes 1 instead of skipping the blur.
		if (radius == 0) {  // 不模糊
			radius = 1f;
		}
		if (radius > 25) {  // 限制模糊度
			radius = 25f;
		}

		// With a scale factor of 1 this only makes a copy, so the caller's bitmap is never blurred
		// in place.
		bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scaleFactor),
				Math.round(bitmap.getHeight() * scaleFactor), false);

		// Output bitmap with the same size as the scaled input
		Bitmap outputBitmap = Bitmap.createBitmap(bitmap);
		// Instantiate a new Renderscript
		RenderScript rs = RenderScript.create(context);

		// Create an Intrinsic Blur Script using the Renderscript
		ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur
				.create(rs, Element.U8_4(rs));

		// Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
		Allocation allIn = Allocation.createFromBitmap(rs, bitmap);//创建allIn
		Allocation allOut = Allocation.createFromBitmap(rs, outputBitmap);//创建allOut

		// Set the radius of the blur
		blurScript.setRadius(radius);

		// Perform the Renderscript
		blurScript.setInput(allIn);//设置blurScript的输入
		blurScript.forEach(allOut);//将模糊结果填充到allOut

		// Copy the final bitmap created by the out Allocation to the outBitmap
		allOut.copyTo(outputBitmap);//复制out到bitmapOut.
		allIn.destroy();
		allOut.destroy();
		blurScript.destroy();
		rs.destroy();

		return outputBitmap;

	}
}
