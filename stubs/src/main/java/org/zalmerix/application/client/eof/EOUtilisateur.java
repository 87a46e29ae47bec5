/*
 * Stand-in for EOUtilisateur of the maker's application framework, which cannot be had: an
 * enterprise object of the server stand-in's model (entity Utilisateur). The client calls none of
 * its members.
 */
package org.zalmerix.application.client.eof;

public class EOUtilisateur extends com.webobjects.eocontrol.EOGenericRecord {

	private static final long serialVersionUID = 1L;
}
