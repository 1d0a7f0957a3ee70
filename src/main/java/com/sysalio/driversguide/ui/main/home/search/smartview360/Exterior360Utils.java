/*
 * Supplies per-brand layout numbers for the exterior 360 view: frame count, frame size, view size,
 * anchor point and the angles shown for each FrameCount. Each public static method reads the
 * global BrandConstants.brand and delegates to private methods of the singleton INSTANCE. For
 * MINI, the result also depends on whether the manual's build version falls on or after a fixed
 * cutoff. anglesFor builds its lists recursively, with each larger FrameCount reusing the next
 * smaller one.
 */
package com.sysalio.driversguide.ui.main.home.search.smartview360;

import android.graphics.Point;

import app.di2.BrandConstants;

import com.sysalio.driversguidecore.model.data.Brand;
import com.sysalio.driversguidecore.model.data.Manual;

import ii.p_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.NoSuchElementException;

import org.joda.time.DateTime;

import uh.u_2;

public final class Exterior360Utils
{
	public static final Exterior360Utils INSTANCE = new Exterior360Utils();

	public enum FrameCount
	{
		THREE(3),
		EIGHT(8),
		SIXTEEN(16),
		THIRTY_SIX(36);

		/**
		 * This field is public and non-final, so it can be reassigned at run time; anglesFor
		 * returns exactly this many angles for each constant.
		 */
		public int frames;

		FrameCount(int frames)
		{
			this.frames = frames;
		}
	}


	public static final class Size
	{
		public Size(int width, int height)
		{
			this.width = width;
			this.height = height;
		}


		private int width;
		private int height;

		public final int getWidth()
		{
			return this.width;
		}

		public final int getHeight()
		{
			return this.height;
		}

		@Override
		public boolean equals(Object o)
		{
			if (this == o) {
				return true;
			}
			if (!(o instanceof Size)) {
				return false;
			}
			Size other = (Size) o;
			if (this.width != other.width) {
				return false;
			}
			return this.height == other.height;
		}

		@Override
		public int hashCode()
		{
			// Example: Size(800, 480) hashes to 800 * 31 + 480 = 25280.
			return Integer.hashCode(this.width) * 31 + Integer.hashCode(this.height);
		}

		@Override
		public String toString()
		{
			return "Size(width=" + this.width + ", height=" + this.height + ")";
		}
	}


	private Exterior360Utils()
	{
		// prevent creation of instance
	}

	public final boolean isAfterCutoffDate(DateTime publishDate)
	{
		// A null publishDate returns false, so a manual without a build version counts as before
		// the cutoff.
		if (publishDate != null) {
			Calendar calendar = Calendar.getInstance();
			// clear() resets the day, the time and every other field first, so the cutoff is the
			// start of the set month in the default time zone; Calendar months count from zero.
			calendar.clear();
			calendar.set(Calendar.YEAR, 2021);
			calendar.set(Calendar.MONTH, 2);
			DateTime cutoffDate = new DateTime(calendar.getTime());
			// A publishDate exactly equal to the cutoff also counts as past it.
			return publishDate.isAfter(cutoffDate) || publishDate.isEqual(cutoffDate);
		} else {
			return false;
		}
	}

	private final int frameCountFor(Brand b, Manual m)
	{
		// Only MINI reads m, so for other brands a null manual is never dereferenced. MINI gives
		// 40 on or after the cutoff and 70 before it; every other brand gives 40.
		return b == Brand.MINI ? (isAfterCutoffDate(m.getBuildVersion()) ? 40 : 70) : 40;
	}

	public static final int currentFrameCount(Manual m)
	{
		Brand brand = BrandConstants.brand;
		return INSTANCE.frameCountFor(brand, m);
	}

	private final int frameSizeFor(Brand b, Manual m)
	{
		return b == Brand.MINI ? (isAfterCutoffDate(m.getBuildVersion()) ? 220 : 230) : 220;
	}

	public static final int currentFrameSize(Manual m)
	{
		Brand brand = BrandConstants.brand;
		return INSTANCE.frameSizeFor(brand, m);
	}

	public static final int getDefaultRowHeight()
	{
		return 90;
	}

	public static final Size getSizeFor(int frame, Manual m)
	{
		// MINI yields 700 by 525 and every other brand yields 800 by 480.
		if (BrandConstants.brand == Brand.MINI)
			return INSTANCE.isExpandedFrame(frame, m) ? new Size(700, 525) : new Size(700, 525);
		return new Size(800, 480);
	}

	public static final Point pointFor(int frame, Manual m)
	{
		// For brands other than MINI, both branches end in fallbackPoint, so the point is always
		// (50, 120).
		return INSTANCE.isExpandedFrame(frame, m) ? INSTANCE.expandedPoint() : INSTANCE.defaultPoint();
	}

	private final Point defaultPoint()
	{
		Brand brand = BrandConstants.brand;
		return brand == Brand.MINI ? new Point(40, 90) : fallbackPoint();
	}

	private final Point expandedPoint()
	{
		Brand brand = BrandConstants.brand;
		return brand == Brand.MINI ? new Point(55, 125) : fallbackPoint();
	}

	private final Point fallbackPoint()
	{
		return new Point(50, 120);
	}

	public static final int getSpinAngle()
	{
		return 270;
	}

	public static final boolean isDefaultFrame(int frame, Manual m)
	{
		// For example, a brand other than MINI has count 40 and size 220, so frames 40 and 220 are
		// both default, and 220 is also expanded.
		return (frame == currentFrameCount(m)) || (frame == currentFrameSize(m));
	}

	private final boolean isExpandedFrame(int frame, Manual m)
	{
		return frame == currentFrameSize(m);
	}

	public static final List<Integer> anglesFor(Exterior360Utils.FrameCount value)
	{
		List list = (List)(new ArrayList());
		// A null value throws the same NoSuchElementException as the default branch.
		if (value == null) {
			throw new NoSuchElementException("Invalid Angle Number");
		} else {
			// Each frame count adds its angles on top of those of the next smaller one
			switch (value) {
				case THREE: {
					list.addAll(u_2.q(new Integer[]{Integer.valueOf(40), Integer.valueOf(320), Integer.valueOf(0)}));
					break;
				}
				case EIGHT: {
					list.addAll(anglesFor(Exterior360Utils.FrameCount.THREE));
					list.addAll(u_2.q(new Integer[]{Integer.valueOf(140), Integer.valueOf(220), Integer.valueOf(90), Integer.valueOf(180), Integer.valueOf(270)}));
					break;
				}
				case SIXTEEN: {
					list.addAll(anglesFor(Exterior360Utils.FrameCount.EIGHT));
					list.addAll(u_2.q(new Integer[]{Integer.valueOf(20), Integer.valueOf(120), Integer.valueOf(200), Integer.valueOf(300), Integer.valueOf(60), Integer.valueOf(160), Integer.valueOf(240), Integer.valueOf(340)}));
					break;
				}
				case THIRTY_SIX: {
					list.addAll(anglesFor(Exterior360Utils.FrameCount.SIXTEEN));
					// The counts add up to the frame numbers: 3, 3 + 5, 8 + 8 and 16 + 20.
					// THIRTY_SIX ends with each multiple of 10 from 0 to 350 exactly once.
					list.addAll(u_2.q(new Integer[]{Integer.valueOf(10), Integer.valueOf(100), Integer.valueOf(190), Integer.valueOf(280), Integer.valueOf(30), Integer.valueOf(110), Integer.valueOf(210), Integer.valueOf(290), Integer.valueOf(50), Integer.valueOf(130), Integer.valueOf(230), Integer.valueOf(310), Integer.valueOf(70), Integer.valueOf(150), Integer.valueOf(250), Integer.valueOf(330), Integer.valueOf(80), Integer.valueOf(170), Integer.valueOf(260), Integer.valueOf(350)}));
					break;
				}
				default:
					throw new NoSuchElementException("Invalid Angle Number");
			}

			// The merged list is passed to u_2.z with a comparator that delegates to p_2.j on the
			// two Integer values.
			u_2.z(list, new Comparator() {
				public int compare(Object p1, Object p2) {
					return p_2.j((Integer) p1, (Integer) p2);
				}
			});
			return (List<Integer>)list;
		}
	}

}
