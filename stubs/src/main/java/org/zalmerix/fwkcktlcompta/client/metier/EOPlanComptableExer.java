/*
 * Stand-in for EOPlanComptableExer of the maker's accounting framework, which cannot be had: an
 * enterprise object of the server stand-in's model (entity PlanComptableExer). The client calls
 * none of its members.
 */
package org.zalmerix.fwkcktlcompta.client.metier;

public class EOPlanComptableExer extends com.webobjects.eocontrol.EOGenericRecord {

	private static final long serialVersionUID = 1L;
}
