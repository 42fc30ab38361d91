/*
 * Caches, for each File, the value the subclass loads together with the file's modification time.
 * A later call reuses the cached value only while lastModified still equals the stored time;
 * otherwise it reloads the file and replaces the entry.
 */
package com.syroto.commons.core.io;

import com.syroto.commons.core.CommonCoreActivator;
import com.syroto.commons.core.collections.Pair;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class FileReaderWithCache<T> {

	private final Map<File, Pair<Long,T>> cache = new HashMap<File, Pair<Long,T>>();
	
	public T loadFromFile(File in) throws IOException {
		
		T out = null;
		
		Pair<Long,T> cachedValue = cache.get(in);

		// The stored Long is unboxed for ==, so this is a numeric comparison. A missing file has
		// lastModified 0.
		if (cachedValue != null && in.lastModified()==cachedValue.getKey()) {
			
			CommonCoreActivator.HELPER.zlogger().logInfo(
					"Using cached value for: " + in.getAbsolutePath());
			
			out = cachedValue.getValue();
		} else {
			out = doLoadFromFile(in);
			// If doLoadFromFile throws, this line is not reached and the old entry stays in the
			// cache.
			cache.put(in, Pair.of(in.lastModified(), out));
			CommonCoreActivator.HELPER.zlogger().logInfo("File is not cached: " + in.getAbsolutePath());
		}

		return out;
	}

	protected abstract T doLoadFromFile(File in) throws IOException;

	public void flushCache() {
		cache.clear();
	}

}
