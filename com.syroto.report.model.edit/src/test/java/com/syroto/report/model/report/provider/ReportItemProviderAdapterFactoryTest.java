/*
 * Runs report edits through an editing domain built on the report item providers, then checks what
 * those providers read from the plug-in's resources. A single composed factory serves both the
 * domain's commands and the direct adapt calls, so the providers under test are the ones the
 * commands ran through. The helper checks each object's property descriptors and the URL of its
 * label image.
 */
package com.syroto.report.model.report.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.syroto.report.model.report.ReportData;
import com.syroto.report.model.report.ReportDescription;
import com.syroto.report.model.report.ReportFactory;
import com.syroto.report.model.report.ReportPackage;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.junit.Test;

public class ReportItemProviderAdapterFactoryTest {

	/**
	 * Adapting goes through this composed factory, which hands out the providers made by the one
	 * report factory it wraps.
	 */
	private final ComposedAdapterFactory factory = new ComposedAdapterFactory(new ReportItemProviderAdapterFactory());

	/**
	 * The editor's job: its commands go through the providers, which read their strings and
	 * images from this plug-in's resources.
	 */
	@Test
	public void providersServeAnEditingDomain() throws Exception {
		AdapterFactoryEditingDomain domain = new AdapterFactoryEditingDomain(factory, new BasicCommandStack());
		ReportDescription description = ReportFactory.eINSTANCE.createReportDescription();
		domain.getCommandStack().execute(SetCommand.create(domain, description, ReportPackage.Literals.REPORT_DESCRIPTION__USER_NAME, "dev1"));
		domain.getCommandStack().execute(AddCommand.create(domain, description, ReportPackage.Literals.REPORT_DESCRIPTION__LOG_PATHS, "/tmp/a.log"));
		assertEquals("dev1", description.getUserName());
		assertEquals(Arrays.asList("/tmp/a.log"), description.getLogPaths());
		// Undo reverts only the last command, the add, so the user name stays "dev1" for the label
		// checked below.
		domain.getCommandStack().undo();
		assertEquals(0, description.getLogPaths().size());

		IItemLabelProvider labels = (IItemLabelProvider) factory.adapt(description, IItemLabelProvider.class);
		assertEquals("Description dev1", labels.getText(description));
		assertResources(description, "Description");
		ReportData data = ReportFactory.eINSTANCE.createReportData();
		assertEquals("Data", ((IItemLabelProvider) factory.adapt(data, IItemLabelProvider.class)).getText(data));
		assertResources(data, "Data");
	}

	private void assertResources(EObject object, String type) throws Exception {
		IItemPropertySource source = (IItemPropertySource) factory.adapt(object, IItemPropertySource.class);
		// One descriptor is expected per structural feature of the object's class, so a feature
		// without a descriptor fails here.
		assertEquals(object.eClass().getEStructuralFeatures().size(), source.getPropertyDescriptors(object).size());
		for (IItemPropertyDescriptor descriptor : source.getPropertyDescriptors(object)) {
			// A missing key throws
			String name = descriptor.getDisplayName(object);
			assertEquals("The " + name + " of the " + type, descriptor.getDescription(object));
			// Guards against a display name that is the raw key instead of a resolved string.
			assertFalse(name.startsWith("_UI_"));
		}
		Object image = ((IItemLabelProvider) factory.adapt(object, IItemLabelProvider.class)).getImage(object);
		// The cast requires the provider to return its image as a URL; openStream fails if the
		// icon file is absent.
		try (InputStream in = ((URL) image).openStream()) {
			assertNotNull(in);
		}
	}
}
