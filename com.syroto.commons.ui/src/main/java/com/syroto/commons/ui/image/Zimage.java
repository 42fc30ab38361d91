/*
 * Builds an image from a main image path, optionally overlaid with decorator images in five
 * positions, and resolves it through the image registry of the bundle given by the helper. Callers
 * chain the setters, then call toImageDescriptor or toImage. A static cache, keyed by plugin id,
 * maps each descriptor produced to a text key made of the main path and its decorator positions.
 * getImageFromRegistry uses that key as the registry id, so identical combinations share one
 * registered image.
 */
package com.syroto.commons.ui.image;

import com.syroto.commons.ui.activator.UiActivatorHelper;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.viewers.DecorationOverlayIcon;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class Zimage {

	// Cache du couple pluginId, [ImageDescriptor - Label de l'image avec ses
	// décorations]
	private final static Map<String, Map<ImageDescriptor, String>> CACHE = new HashMap<String, Map<ImageDescriptor, String>>();

	private String mainImagePath;
	private boolean mainImageFromSharedImage;
	private final String[] decoratorIds;
	private final UiActivatorHelper<?, ?> helper;

	public Zimage(final UiActivatorHelper<?, ?> helper) {
		this.helper = helper;
		// One slot per decorator location, so a location outside 0 to 4 makes addDecorator throw
		// ArrayIndexOutOfBoundsException.
		this.decoratorIds = new String[5];
		this.mainImageFromSharedImage = false;
		this.mainImagePath = null;
	}

	public Zimage setMainImage(final String mainImagePath) {
		return setMainImage(mainImagePath, false);
	}

	public Zimage setMainImage(final String mainImagePath, final boolean sharedImage) {
		this.mainImagePath = mainImagePath;
		mainImageFromSharedImage = sharedImage;
		return this;
	}

	public Zimage setMainImage(final String mainImagePathOk, final String mainImagePathKo, final boolean condition) {
		return setMainImage(condition ? mainImagePathOk : mainImagePathKo);
	}

	public Zimage addDecorator(final int location, final String imagePath) {
		if (imagePath != null) {
			// A null path leaves the slot unchanged, so a later conditional call with a false
			// condition keeps a decorator that was set earlier.
			decoratorIds[location] = imagePath;
		}
		return this;
	}

	public Zimage addDecorator(final int location, final String imagePath, final boolean condition) {
		// When the condition is false this passes null, which addDecorator ignores.
		return addDecorator(location, condition ? imagePath : null);
	}

	public Zimage addDecorator(final int location, final String imagePathOk, final String imagePathKo, final boolean condition) {
		return addDecorator(location, condition ? imagePathOk : imagePathKo);
	}

	private boolean needDecoration() {
		for (final String decoratorId : decoratorIds) {
			if (decoratorId != null) {
				return true;
			}
		}
		return false;
	}

	public ImageDescriptor toImageDescriptor() {
		String outKey = null;
		ImageDescriptor result = null;
		// L'image n'a pas été initialisée => image par défaut
		if (mainImagePath == null) {
			result = ImageDescriptor.getMissingImageDescriptor();
			outKey = result.toString();
		} else {
			outKey = mainImagePath;
			// Décorations
			if (needDecoration()) {
				final Image mainImage;
				if (mainImageFromSharedImage) {
					mainImage = PlatformUI.getWorkbench().getSharedImages().getImage(mainImagePath);
				} else {
					// The overlay needs a live Image, so the main image is created or reused
					// through the bundle registry instead of straight from the descriptor.
					mainImage = getImageFromRegistry(getImageDescriptor(mainImagePath));
				}
				final ImageDescriptor[] decoratorsDescriptors = new ImageDescriptor[5];
				for (int i = 0; i < decoratorIds.length; i++) {
					final String decoratorId = decoratorIds[i];
					if (decoratorId != null) {
						decoratorsDescriptors[i] = getImageDescriptor(decoratorId);
						// The key records each decorator with its position, for example
						// "icons/a.gif[0:icons/d.gif][3:icons/e.gif]".
						outKey += String.format("[%d:%s]", i, decoratorId);
					}
				}
				// If the main image cannot be loaded the result is null, and nothing is cached for
				// it.
				result = mainImage == null ? null : new DecorationOverlayIcon(mainImage, decoratorsDescriptors);
			} else {
				if (mainImageFromSharedImage) {
					result = PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(mainImagePath);
				} else {
					result = getImageDescriptor(mainImagePath);
				}
			}
		}
		 
		final String pluginId = helper.getPluginId();
		if (result != null) {
			// Put result in cache
			if (!CACHE.containsKey(pluginId)) {
				CACHE.put(pluginId, new HashMap<ImageDescriptor, String>());
			}
			// A later descriptor that equals an earlier one replaces that descriptor's key.
			CACHE.get(pluginId).put(result, outKey);
		}
		return result;
	}

	public Image toImage() {
		return getImageFromRegistry(toImageDescriptor());
	}

	/**
	 * Get image descriptor from the UI bundle this zimage refers to.
	 */
	private ImageDescriptor getImageDescriptor(final String path) {
		return AbstractUIPlugin.imageDescriptorFromPlugin(helper.getPluginId(), path);
	}

	/**
	 * Get the image from ImageRegistry of the UI bundle this zimage refers to.
	 * 
	 * @param imageDescriptor
	 * @return null if the imageDescriptor is null
	 */
	public Image getImageFromRegistry(final ImageDescriptor imageDescriptor) {
		final String pluginId = helper.getPluginId();
		Image out = null;
		if (imageDescriptor != null) {
			String id = null;
			if (CACHE.containsKey(pluginId)) {
				id = CACHE.get(pluginId).get(imageDescriptor);
			}
			if (id == null) {
				// Descriptors that toImageDescriptor never produced fall back to their own string
				// form as registry id.
				id = imageDescriptor.toString();
			}
			out = getImageFromRegistry(helper.getImageRegistry(), id, imageDescriptor);
		}
		return out;
	}

	/**
	 * Get the ImageRegistry of the UI bundle this zimage refers to
	 */
	public ImageRegistry getImageRegistry() {
		return helper.getImageRegistry();
	}

	/**
	 * Get the image from image registry from its id. The image is put on the registry if didn't contain
	 */
	public static Image getImageFromRegistry(final ImageRegistry imageRegistry, final String id,
			final ImageDescriptor imgDesc) {
		Image returnedImage;
		returnedImage = imageRegistry.get(id);
		if (returnedImage == null) {
			// The image is registered from its descriptor and read back at once, so the registry
			// creates it and keeps ownership of it.
			imageRegistry.put(id, imgDesc);
			returnedImage = imageRegistry.get(id);
		}
		return returnedImage;
	}

	public URL toURL() {
		// Only the main image path is resolved; decorators play no part in the URL.
		return helper.resourceResolver().resolveBundleResourceURL(mainImagePath);
	}

}
