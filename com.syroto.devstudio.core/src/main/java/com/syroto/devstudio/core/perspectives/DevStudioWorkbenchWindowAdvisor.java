/*
 * After each workbench window opens, this advisor adds the perspectives contributed through the
 * perspectiveProvider extension point to the window's perspective stack, once per perspective.
 * postWindowOpen gets the contributed ids, sorted by priority, whose boolean preference in the
 * activator's store is still false. addPerspectivesToStack builds each one into the first
 * perspective stack of the window model. savePerspectivesAsOpened then flags those ids true so
 * later windows skip them. The activator must already be started, because HELPER.getInstance
 * supplies the preference store.
 */
package com.syroto.devstudio.core.perspectives;

import com.syroto.devstudio.core.OpenATIDEActivator;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.e4.ui.model.application.ui.advanced.MAdvancedFactory;
import org.eclipse.e4.ui.model.application.ui.advanced.MPerspective;
import org.eclipse.e4.ui.model.application.ui.advanced.MPerspectiveStack;
import org.eclipse.e4.ui.model.application.ui.basic.MWindow;
import org.eclipse.e4.ui.workbench.modeling.EModelService;
import org.eclipse.e4.ui.workbench.modeling.EPartService;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IPerspectiveFactory;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.internal.WorkbenchPage;
import org.eclipse.ui.internal.WorkbenchWindow;
import org.eclipse.ui.internal.e4.compatibility.ModeledPageLayout;
import org.eclipse.ui.internal.ide.application.IDEWorkbenchAdvisor;
import org.eclipse.ui.internal.ide.application.IDEWorkbenchWindowAdvisor;
import org.eclipse.ui.internal.registry.PerspectiveDescriptor;

public class DevStudioWorkbenchWindowAdvisor extends
        IDEWorkbenchWindowAdvisor
{
	public DevStudioWorkbenchWindowAdvisor(IDEWorkbenchAdvisor wbAdvisor,
	        IWorkbenchWindowConfigurer configurer)
	{
		super(wbAdvisor, configurer);
	}

	@Override
	public void postWindowOpen()
	{
		super.postWindowOpen();
		List<String> perpectivesShortCutToAddIds = computePerpectiveShortCutToAddId();
		if (!perpectivesShortCutToAddIds.isEmpty())
		{
			// Ids are flagged only when a stack was found; otherwise they stay unflagged and are
			// tried again when the next window opens.
			if (addPerspectivesToStack(perpectivesShortCutToAddIds))
			{
				savePerspectivesAsOpened(perpectivesShortCutToAddIds);
			}
		}
	}

	/**
	 * Returns false only when the window model has no perspective stack. Once a stack exists it
	 * returns true, whether or not each id was found in the registry, so every requested id gets
	 * flagged.
	 */
	@SuppressWarnings("restriction")
	private boolean addPerspectivesToStack(
	        List<String> perpectivesShortCutToAddIds)
	{
		IWorkbenchWindow window = getWindowConfigurer().getWindow();
		EModelService modelService = PlatformUI.getWorkbench()
		        .getService(EModelService.class);
		// The cast to the internal WorkbenchWindow is what gives access to the e4 MWindow model,
		// hence the restriction suppression.
		MWindow model = ((WorkbenchWindow) window).getModel();

		// With a null id and null tags, findElements matches every perspective stack under the
		// window, and the first one is used.
		List<MPerspectiveStack> stacks = modelService.findElements(
		        model,
		        null,
		        MPerspectiveStack.class,
		        null);
		if (!stacks.isEmpty())
		{
			MPerspectiveStack perspectiveStack = stacks.get(0);
			if (perspectiveStack != null)
			{
				// Add selected perspectives to stack
				for (String perpectiveShortCutToAddId : perpectivesShortCutToAddIds)
				{
					IPerspectiveDescriptor perspect = PlatformUI.getWorkbench()
					        .getPerspectiveRegistry()
					        .findPerspectiveWithId(perpectiveShortCutToAddId);
					if (perspect != null)
					{
						MPerspective pers = MAdvancedFactory.INSTANCE
						        .createPerspective();
						pers.setLabel(perspect.getLabel());
						pers.setElementId(perspect.getId());

						EPartService partService = window
						        .getService(EPartService.class);
						ModeledPageLayout modelLayout = new ModeledPageLayout(
						        model,
						        modelService,
						        partService,
						        pers,
						        perspect,
						        (WorkbenchPage) window.getActivePage(),
						        true);
						// The descriptor's factory fills the new MPerspective through the modeled
						// layout before it is attached, so the stack receives an already laid-out
						// perspective.
						IPerspectiveFactory factory = ((PerspectiveDescriptor) perspect)
						        .createFactory();
						factory.createInitialLayout(modelLayout);

						// Perspectives are appended after any existing ones, in the list's
						// priority order.
						perspectiveStack.getChildren().add(pers);
					}
					else
					{
						OpenATIDEActivator.HELPER.zlogger()
						        .logError(
						                new StringBuilder(
						                        "Impossible to found perspective ")
						                        .append(perpectiveShortCutToAddId)
						                        .toString());
					}
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Keeps extension ids, in ascending priority order, whose boolean preference (keyed by the id
	 * itself) reads false; an unset key reads false. Example: A has priority 1 and B has priority
	 * 2, and B is already flagged true, so the result is [A].
	 */
	private List<String> computePerpectiveShortCutToAddId()
	{
		List<String> perspShortCutToAddId = new ArrayList<String>();
		IPreferenceStore prefStore = OpenATIDEActivator.HELPER.getInstance()
		        .getPreferenceStore();

		// For each element of the extension point
		PerspectiveProviderExtensionReader providerReader = new PerspectiveProviderExtensionReader();
		List<String> perspectiveIdsFromExt = providerReader
		        .getPersptectiveIds();
		for (String perspIdFromExtPoint : perspectiveIdsFromExt)
		{
			// If the shortcut has never been created yet
			if (!prefStore.getBoolean(perspIdFromExtPoint))
			{
				// put it in the list of handled shortcut
				perspShortCutToAddId.add(perspIdFromExtPoint);
			}
		}
		return perspShortCutToAddId;
	}

	/**
	 * Sets each id's preference to true, which is the flag computePerpectiveShortCutToAddId
	 * checks.
	 */
	private void savePerspectivesAsOpened(List<String> perpectivesIdsToSave)
	{
		IPreferenceStore prefStore = OpenATIDEActivator.HELPER.getInstance()
		        .getPreferenceStore();
		for (String perspIdFromExtPoint : perpectivesIdsToSave)
		{
			prefStore.setValue(perspIdFromExtPoint, true);
		}
	}

}
