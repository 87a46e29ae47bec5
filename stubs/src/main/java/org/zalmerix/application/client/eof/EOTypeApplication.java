/*
 * Stand-in for EOTypeApplication of the maker's application framework, which cannot be had: an
 * enterprise object of the server stand-in's model (entity ca_TypeApplication). The client calls
 * none of its members.
 */
package org.zalmerix.application.client.eof;

public class EOTypeApplication extends com.webobjects.eocontrol.EOGenericRecord {

	private static final long serialVersionUID = 1L;
}
