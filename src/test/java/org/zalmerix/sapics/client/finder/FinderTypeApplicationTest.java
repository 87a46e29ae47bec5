/*
 * Checks that findTypeApplication finds an application type by its label and returns null for a
 * label with no match.
 */
package org.zalmerix.sapics.client.finder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.webobjects.eocontrol.EOEditingContext;

public class FinderTypeApplicationTest {

	@Test
	public void typeApplicationParLibelle() {
		EOEditingContext ec = new EOEditingContext();
		assertEquals("SAPICS", FinderTypeApplication.findTypeApplication(ec, "SAPICS").valueForKey("tyapLibelle"));
		assertNull(FinderTypeApplication.findTypeApplication(ec, "INCONNUE"));
	}
}
