/*
 * Reads this plug-in's perspectiveProvider extension point when constructed, keeping one priority
 * per perspective id, and exposes the ids sorted by ascending priority. Elements not named
 * perspective are ignored. An element whose priority does not parse is logged and skipped.
 * DevStudioWorkbenchWindowAdvisor uses this list to decide which perspectives to add.
 */
package com.syroto.devstudio.core.perspectives;

import com.syroto.devstudio.core.OpenATIDEActivator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;

public class PerspectiveProviderExtensionReader
{
	private static final String EXT_POINT_ID = OpenATIDEActivator.HELPER
	        .getExtensionID("perspectiveProvider");
	private static final String PERSPECTIVE_ELT_ID = "perspective";
	private static final String PERSPECTIVE_ID_ATR_ID = "id";
	private static final String PERSPECTIVE_PRIORITY_ATR_ID = "priority";

	/**
	 * The sorted ids, fixed once the constructor finishes.
	 */
	private List<String> result;

	public PerspectiveProviderExtensionReader()
	{
		// Read extension point
		final Map<String, Integer> perspectiveIdsFromExtension = new HashMap<String, Integer>();
		IConfigurationElement[] configElements = Platform.getExtensionRegistry()
		        .getConfigurationElementsFor(EXT_POINT_ID);
		// With no contributions the map stays empty, and the result is an empty list.
		if (configElements != null && configElements.length > 0)
		{
			for (IConfigurationElement configEl : configElements)
			{
				if (configEl.getName().equals(PERSPECTIVE_ELT_ID))
				{
					try
					{
						String perspectiveId = configEl
						        .getAttribute(PERSPECTIVE_ID_ATR_ID);
						String priority = configEl
						        .getAttribute(PERSPECTIVE_PRIORITY_ATR_ID);
						// A missing or non-numeric priority attribute makes Integer.valueOf throw
						// NumberFormatException, so that element is skipped.
						Integer newPriority = Integer.valueOf(priority);

						Integer existingPriority = perspectiveIdsFromExtension
						        .get(perspectiveId);

						// For a duplicate id the lowest number wins. Example: X is contributed
						// with 5, then 2, then 7, and it keeps 2.
						if (existingPriority == null
						        || newPriority.compareTo(existingPriority) < 0)
						{
							perspectiveIdsFromExtension.put(
							        perspectiveId,
							        newPriority);
						}
					}
					catch (NumberFormatException e)
					{
						OpenATIDEActivator.HELPER
						        .zlogger()
						        .logError(
						                new StringBuilder(
						                        "Impossible to parse priority attribute as an Integer for extension ")
						                        .append(configEl
						                                .getContributor()
						                                .getName())
						                        .toString(),
						                e);
					}

				}
			}
		}

		result = new ArrayList<String>(perspectiveIdsFromExtension.keySet());
		// Sorts ascending by priority; the sort is stable, so ids with equal priority keep the
		// HashMap's unspecified key order.
		Collections.sort(result, new Comparator<String>()
		{
			@Override
			public int compare(String perspId1, String perspId2)
			{
				Integer priority1 = perspectiveIdsFromExtension.get(perspId1);
				Integer priority2 = perspectiveIdsFromExtension.get(perspId2);

				return priority1.compareTo(priority2);
			}
		});
	}

	public List<String> getPersptectiveIds()
	{
		// A read-only view, so callers cannot reorder or change the list.
		return Collections.unmodifiableList(result);
	}

	/**
	 * True when at least one perspective id was read.
	 */
	public boolean exist()
	{
		if (getPersptectiveIds() != null && !getPersptectiveIds().isEmpty())
			return true;
		return false;
	}
}
