/*
 * Checks that Factory.instanceForEntity returns an object of the entity's class without inserting
 * it into the context. It also checks that an unknown entity shows a message and then gives null;
 * that call runs through Fenetres.ouvrir so the test can close the message.
 */
package org.zalmerix.sapics.client.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Future;

import org.junit.Test;
import org.zalmerix.sapics.client.Fenetres;
import org.zalmerix.sapics.client.eof.model.EOLot;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;

public class FactoryTest {

	@Test
	public void instancePourUneEntite() throws Exception {
		EOEditingContext ec = new EOEditingContext();
		EOEnterpriseObject lot = Factory.instanceForEntity(ec, "Lot");
		assertTrue(lot instanceof EOLot);
		assertEquals(0, ec.insertedObjects().count());

		// une entite inconnue : message d'erreur, puis null
		Future<EOEnterpriseObject> inconnue = Fenetres.ouvrir(() -> Factory.instanceForEntity(ec, "Inconnue"));
		// The expected text has two spaces before the entity name.
		assertEquals("Impossible de recuperer la description de l'entite  Inconnue", Fenetres.fermerMessage());
		assertNull(inconnue.get());
	}
}
