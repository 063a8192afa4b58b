/*
 * Joins two roles in one class, chosen by constructor, with its three Object fields holding
 * different types in each. Built from a NamedLogger and a queue, it is a logger that turns each
 * error or trace call into a LoggingEvent added to the queue. Built from a BitmapPool and two
 * transcoders, it converts drawables: bitmap drawables go to the first transcoder and GIF
 * drawables to the second. Calling a method of the other role throws ClassCastException when a
 * field is cast.
 */
package app.transcode;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.bitmap.BitmapResource;

import app.engine.Resource;

import app.gif.GifDrawable;

import app.logging.Logger;
import app.logging.event.LoggingEvent;
import app.logging.helpers.NamedLogger;

import app.pool.BitmapPool;

import app.resource2.Options;

import java.util.Queue;

import org.slf4j.Marker;
import org.slf4j.event.Level;

public class DrawableLoggingTranscoder implements ResourceTranscoder, Logger {
	/**
	 * In the logger role these hold the NamedLogger, its name and the event queue; in the
	 * transcoder role, the bitmap transcoder, the BitmapPool and the GIF transcoder.
	 */
	public Object bitmapTranscoder;
	public Object name;
	public Object fallbackTranscoder;

	public DrawableLoggingTranscoder(NamedLogger sl4jEventBuilder, Queue<LoggingEvent> logQueue) {
		this.bitmapTranscoder = sl4jEventBuilder;
		this.name = sl4jEventBuilder.name;
		this.fallbackTranscoder = logQueue;
	}

	public void log(Level level, Marker marker, String msg, Object[] args, Throwable throwable) {
		LoggingEvent loggingEvent = new LoggingEvent();
		// the time stamp and the thread name are read but not kept
		System.currentTimeMillis();
		loggingEvent.logger = (NamedLogger) this.bitmapTranscoder;
		loggingEvent.level = level;
		// The marker is always stored as null, whatever marker the caller passes.
		loggingEvent.marker = null;
		loggingEvent.message = msg;
		loggingEvent.argumentArray = args;
		loggingEvent.throwable = throwable;
		Thread.currentThread().getName();
		((Queue) this.fallbackTranscoder).add(loggingEvent);
	}

	public DrawableLoggingTranscoder(BitmapPool name, ResourceTranscoder bitmapTranscoder, ResourceTranscoder fallbackTranscoder) {
		this.name = name;
		this.bitmapTranscoder = bitmapTranscoder;
		this.fallbackTranscoder = fallbackTranscoder;
	}

	public void logInternal(Level level, String msg, Object[] args, Throwable throwable) {
		log(level, null, msg, args, throwable);
	}

	@Override
	public void error(String msg) {
		logInternal(Level.ERROR, msg, null, null);
	}

	@Override
	public void error(String msg, Throwable throwable) {
		logInternal(Level.ERROR, msg, null, throwable);
	}

	@Override
	public String getName() {
		// Works only in the logger role; in the transcoder role name holds a BitmapPool and this
		// cast fails.
		return (String) name;
	}

	@Override
	public boolean isTraceEnabled() {
		// Always true, so every trace call builds and queues an event.
		return true;
	}

	@Override
	public Resource transcode(Resource input, Options options) {
		// A bitmap is wrapped with the pool so the bitmap transcoder receives a BitmapResource; a
		// GIF keeps its original resource, and any other drawable type gives null.
		Drawable drawable = (Drawable) input.get();
		if (drawable instanceof BitmapDrawable) {
			return ((ResourceTranscoder) bitmapTranscoder).transcode(
							BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) this.name),
							options);
		} else if (drawable instanceof GifDrawable) {
			return ((ResourceTranscoder) fallbackTranscoder).transcode(input, options);
		} else {
			return null;
		}
	}


	@Override
	public void trace(String msg) {
		logInternal(Level.TRACE, msg, null, null);
	}

	@Override
	public void trace(String msg, Object arg) {
		logInternal(Level.TRACE, msg, new Object[]{arg}, null);
	}

	@Override
	public void trace(String msg, Object arg0, Object arg1) {
		logInternal(Level.TRACE, msg, new Object[]{arg0, arg1}, null);
	}

	@Override
	public void trace(String msg, Throwable t) {
		logInternal(Level.TRACE, msg, null, t);
	}
}
