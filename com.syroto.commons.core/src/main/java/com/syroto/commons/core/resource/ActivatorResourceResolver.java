/*
 * Locates resources inside OSGi bundles and converts them to file URLs or file-system paths. Every
 * public overload ends in resolveBundleResourceURL(Bundle, IPath). String subpaths become Path
 * objects, and calls without a bundle id use the helper's plugin id. An unknown bundle, a missing
 * entry or an IOException during conversion is logged and returned as null rather than thrown.
 */
package com.syroto.commons.core.resource;

import com.syroto.commons.core.CommonCoreActivator;
import com.syroto.commons.core.activator.ActivatorHelper;
import com.syroto.commons.core.logger.Zlogger;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import org.apache.commons.io.FileUtils;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

public class ActivatorResourceResolver {

	/**
	 * Supplies the default plugin id and the logger for missing-bundle warnings.
	 */
	private final ActivatorHelper<?, ?> helper;

	public ActivatorResourceResolver(final ActivatorHelper<?, ?> helper) {
		super();
		this.helper = helper;
	}

	public IPath resolveBundleResourcePath(final String bundleID, final String subpath) {
		return resolveBundleResourcePath(bundleID, new Path(subpath));
	}

	public IPath resolveBundleResourcePath(final String bundleID, final IPath subpath) {
		final Bundle bundle = getBundle(bundleID);
		return bundle == null ? null : resolveBundleResourcePath(bundle, subpath);
	}

	/**
	 * Platform.getBundle returns null when no bundle has that symbolic name. In that case a
	 * warning is logged and the null is passed up, so every caller returns null.
	 */
	private Bundle getBundle(final String bundleID) {
		final Bundle bundle = Platform.getBundle(bundleID);
		if (bundle == null) {
			this.helper.zlogger().logWarning(String.format("Unable to find %s bundle", bundleID));
			return null;
		}
		return bundle;
	}

	public IPath resolveBundleResourcePath(final String subpath) {
		return resolveBundleResourcePath(new Path(subpath));
	}

	public IPath resolveBundleResourcePath(final IPath subpath) {
		return resolveBundleResourcePath(this.helper.getPluginId(), subpath);
	}

	protected IPath resolveBundleResourcePath(final Bundle bundle, final IPath subpath) {
		final URL url = resolveBundleResourceURL(bundle, subpath);
		if (url == null) {
			return null;
		}
		// The URL comes from FileLocator.toFileURL and so uses the file scheme, which
		// FileUtils.toFile turns into a File.
		final File file = FileUtils.toFile(url);
		return new Path(file.getAbsolutePath());
	}

	public URL resolveBundleResourceURL(final String subpath) {
		return resolveBundleResourceURL(new Path(subpath));
	}

	public URL resolveBundleResourceURL(final IPath subpath) {
		return resolveBundleResourceURL(this.helper.getPluginId(), subpath);
	}

	public URL resolveBundleResourceURL(final String pluginId, final IPath subpath) {
		final Bundle b = getBundle(pluginId);
		return b == null ? null : resolveBundleResourceURL(b, subpath);
	}

	public URL resolveBundleResourceURL(final String pluginId, final String subpath) {
		return resolveBundleResourceURL(pluginId, new Path(subpath));
	}

	protected URL resolveBundleResourceURL(final Bundle bundle, final IPath subpath) {
		// FileLocator.find returns null when the bundle holds no entry at that subpath.
		final URL url = FileLocator.find(bundle, subpath, null);
		// Missing entries are only traced under the resources level, through the common core
		// activator's logger rather than the injected helper's.
		final Zlogger<CommonCoreActivator.TraceLevel> zlogger = CommonCoreActivator.HELPER.zlogger();
		if (url == null) {
			zlogger.trace(CommonCoreActivator.TraceLevel.resources, "Unable to locate %s path in %s bundle", subpath, bundle.getSymbolicName());
			return null;
		} else {
			URL fileURL = null;
			try {
				// toFileURL turns a bundle URL into a file: URL, extracting the entry to disk when
				// the bundle is packed as a jar.
				fileURL = FileLocator.toFileURL(url);
			} catch (final IOException e) {
				zlogger.logWarning(String.format("Exception while resolving %s path in %s bundle", subpath, bundle.getSymbolicName()), e);
				return null;
			}
			return fileURL;
		}
	}

}
