/*
 * Stand-in for WebObjects' EODistributedObjectStore, playing the server as well: it holds the
 * entity model and the rows read from serveur/modele.txt and serveur/donnees.txt, answers fetches
 * by evaluating qualifiers and sort orderings on the editing context's objects, stores saved
 * changes (in memory, for the run) and answers the remote calls made on the session.
 */
package com.webobjects.eodistribution.client;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import org.zalmerix.sapics.serveur.Session;

import com.webobjects.eocontrol.EOClassDescription;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOGlobalID;
import com.webobjects.eocontrol.EOObjectStore;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSTimestamp;

public class EODistributedObjectStore extends EOObjectStore {

	private static final String RESOURCES = "/serveur/";

	private final Map<String, EODistributedClassDescription> descriptions = new LinkedHashMap<String, EODistributedClassDescription>();
	/** entity -> primary key -> stored values, references kept as EOGlobalID */
	private final Map<String, TreeMap<Integer, Map<String, Object>>> rows = new LinkedHashMap<String, TreeMap<Integer, Map<String, Object>>>();
	private final Session session;

	/**
	 * Here the model and rows are read from class-path resources, where WebObjects' store talks to
	 * a server through a channel, and nothing saved outlives the run.
	 */
	public EODistributedObjectStore() {
		try {
			readModel();
			int count = readData();
			Properties settings = new Properties();
			try (InputStream in = resource("serveur.properties")) {
				settings.load(new InputStreamReader(in, StandardCharsets.UTF_8));
			}
			session = new Session(settings);
			System.out.println("Serveur : " + descriptions.size() + " entites, " + count + " enregistrements charges");
		}
		catch (IOException e) {
			throw new IllegalStateException("Lecture du modele ou des donnees du serveur impossible", e);
		}
	}

	/** Calls a method of the object at keyPath on the server ("session"). */
	@SuppressWarnings("rawtypes")
	public Object invokeRemoteMethodWithKeyPath(EOEditingContext ec, String keyPath, String methodName, Class[] argumentTypes, Object[] arguments, boolean pushChanges) {
		if (!"session".equals(keyPath))
			throw new IllegalArgumentException("Aucun objet serveur pour le chemin " + keyPath);
		try {
			// pushChanges is ignored, so unlike WebObjects the editing context's unsaved changes
			// never reach the session before the call; only the key path "session" is served.
			return Session.class.getMethod(methodName, argumentTypes == null ? new Class[0] : argumentTypes).invoke(session, arguments);
		}
		catch (InvocationTargetException e) {
			throw new IllegalStateException(e.getCause());
		}
		catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Methode distante inconnue : " + methodName, e);
		}
	}

	public synchronized NSArray<EOEnterpriseObject> objectsWithFetchSpecification(EOFetchSpecification fetchSpecification, EOEditingContext ec) {
		String entityName = fetchSpecification.entityName();
		if (!descriptions.containsKey(entityName))
			throw new IllegalArgumentException("Entite inconnue : " + entityName);
		// The qualifier and sort orderings are evaluated in memory over the stored rows, where
		// WebObjects hands the fetch to the server's database.
		List<EOEnterpriseObject> found = new ArrayList<EOEnterpriseObject>();
		NSArray<EOEnterpriseObject> updated = ec.updatedObjects(), deleted = ec.deletedObjects();
		for (Map.Entry<Integer, Map<String, Object>> row : new ArrayList<Map.Entry<Integer, Map<String, Object>>>(rows.get(entityName).entrySet())) {
			EOGlobalID gid = new EOGlobalID(entityName, row.getKey());
			// An object already in ec takes the stored values again, unless ec changed it.
			if (ec.objectForGlobalID(gid) != null && !updated.containsObject(ec.objectForGlobalID(gid)))
				ec.objectForGlobalID(gid).updateFromSnapshot(row.getValue());
			EOEnterpriseObject object = faultForGlobalID(gid, ec);
			if (!deleted.containsObject(object)
					&& (fetchSpecification.qualifier() == null || fetchSpecification.qualifier().evaluateWithObject(object)))
				found.add(object);
		}
		return EOSortOrdering.sortedArrayUsingKeyOrderArray(new NSArray<EOEnterpriseObject>(found), fetchSpecification.sortOrderings());
	}

	public synchronized EOEnterpriseObject faultForGlobalID(EOGlobalID gid, EOEditingContext ec) {
		EOEnterpriseObject object = ec.objectForGlobalID(gid);
		Map<String, Object> row = rows.get(gid.entityName()).get(gid.primaryKey());
		// The object is built and awoken at once, unlike WebObjects, which hands back a fault that
		// is fetched when first touched; a key with no stored row gives null here.
		if (object != null || row == null)
			return object;
		object = descriptions.get(gid.entityName()).createInstanceWithEditingContext(ec, gid);
		object.updateFromSnapshot(row);
		ec.recordObject(object, gid);
		object.awakeFromFetch(ec);
		return object;
	}

	public synchronized NSArray<EOEnterpriseObject> arrayFaultWithSourceGlobalID(EOGlobalID gid, String relationshipName, EOEditingContext ec) {
		String[] relationship = descriptions.get(gid.entityName()).toManyRelationship(relationshipName);
		List<EOEnterpriseObject> found = new ArrayList<EOEnterpriseObject>();
		NSArray<EOEnterpriseObject> deleted = ec.deletedObjects();
		// The related rows are resolved now, instead of returning an array fault that WebObjects
		// fires on first use.
		for (Map.Entry<Integer, Map<String, Object>> row : rows.get(relationship[0]).entrySet()) {
			if (gid.equals(row.getValue().get(relationship[1]))) {
				EOEnterpriseObject object = faultForGlobalID(new EOGlobalID(relationship[0], row.getKey()), ec);
				if (!deleted.containsObject(object))
					found.add(object);
			}
		}
		return new NSArray<EOEnterpriseObject>(found);
	}

	/** Every row is written only once all of them could be converted. */
	public synchronized void saveChangesInEditingContext(EOEditingContext ec) {
		Map<EOEnterpriseObject, EOGlobalID> newGlobalIDs = new IdentityHashMap<EOEnterpriseObject, EOGlobalID>();
		Map<String, Integer> lastKeys = new LinkedHashMap<String, Integer>();
		for (EOEnterpriseObject object : ec.insertedObjects()) {
			String entityName = object.entityName();
			TreeMap<Integer, Map<String, Object>> entityRows = rows.get(entityName);
			// New keys continue from the highest stored key of each entity, starting at 1 when the
			// entity has no rows, where WebObjects gets keys generated on the server.
			int lastKey = lastKeys.containsKey(entityName) ? lastKeys.get(entityName) : (entityRows.isEmpty() ? 0 : entityRows.lastKey());
			lastKeys.put(entityName, lastKey + 1);
			newGlobalIDs.put(object, new EOGlobalID(entityName, lastKey + 1));
		}
		Map<EOGlobalID, Map<String, Object>> written = new LinkedHashMap<EOGlobalID, Map<String, Object>>();
		for (EOEnterpriseObject object : ec.insertedObjects())
			written.put(newGlobalIDs.get(object), row(object, newGlobalIDs, ec));
		for (EOEnterpriseObject object : ec.updatedObjects())
			written.put(ec.globalIDForObject(object), row(object, newGlobalIDs, ec));

		for (Map.Entry<EOGlobalID, Map<String, Object>> entry : written.entrySet())
			rows.get(entry.getKey().entityName()).put(entry.getKey().primaryKey(), entry.getValue());
		for (EOEnterpriseObject object : ec.deletedObjects()) {
			EOGlobalID gid = ec.globalIDForObject(object);
			if (gid != null)
				rows.get(gid.entityName()).remove(gid.primaryKey());
		}
		for (Map.Entry<EOEnterpriseObject, EOGlobalID> entry : newGlobalIDs.entrySet())
			ec.recordObject(entry.getKey(), entry.getValue());
		System.out.println("Serveur : " + ec.insertedObjects().count() + " insertion(s), " + ec.updatedObjects().count()
				+ " modification(s), " + ec.deletedObjects().count() + " suppression(s) enregistrees");
	}

	/**
	 * The object's values with every related object replaced by its global ID, and each attribute
	 * that a to-one relationship is joined on taken from the destination, as the server would.
	 */
	private Map<String, Object> row(EOEnterpriseObject object, Map<EOEnterpriseObject, EOGlobalID> newGlobalIDs, EOEditingContext ec) {
		Map<String, Object> row = new LinkedHashMap<String, Object>();
		for (Map.Entry<String, Object> entry : object.snapshot().entrySet()) {
			Object value = entry.getValue();
			if (value instanceof EOEnterpriseObject) {
				EOEnterpriseObject related = (EOEnterpriseObject) value;
				value = newGlobalIDs.containsKey(related) ? newGlobalIDs.get(related) : ec.globalIDForObject(related);
				if (value == null)
					throw new IllegalStateException("La relation " + entry.getKey() + " designe un objet absent du contexte");
			}
			if (!(value instanceof NSArray))
				row.put(entry.getKey(), value);
		}
		for (Map.Entry<String, String> join : descriptions.get(object.entityName()).joinAttributes.entrySet()) {
			EOEnterpriseObject destination = (EOEnterpriseObject) object.valueForKey(join.getKey());
			row.put(join.getValue(), destination == null ? null : destination.valueForKey(join.getValue()));
		}
		return row;
	}

	/**
	 * Lines "Entity JavaClass", each followed by its to-many lines "<tab>key Destination inverseKey"
	 * and its to-one join lines "<tab>key joinAttribute".
	 */
	private void readModel() throws IOException {
		EODistributedClassDescription current = null;
		for (String line : lines("modele.txt")) {
			String[] words = line.trim().split("\\s+");
			if (Character.isWhitespace(line.charAt(0))) {
				if (words.length == 2)
					current.joinAttributes.put(words[0], words[1]);
				else
					current.addToManyRelationship(words[0], words[1], words[2]);
				continue;
			}
			try {
				Class<?> javaClass = Class.forName(words[1]);
				current = new EODistributedClassDescription(words[0], javaClass);
				descriptions.put(words[0], current);
				rows.put(words[0], new TreeMap<Integer, Map<String, Object>>());
				EOClassDescription.registerClassDescription(current, javaClass);
			}
			catch (ClassNotFoundException e) {
				throw new IllegalStateException("Classe introuvable pour l'entite " + words[0], e);
			}
		}
	}

	/** Lines "Entity#key | attribute=value | ..."; returns the number of rows read. */
	private int readData() throws IOException {
		int count = 0;
		for (String line : lines("donnees.txt")) {
			String[] fields = line.split("\\s*\\|\\s*");
			String[] id = fields[0].trim().split("#");
			Map<String, Object> row = new LinkedHashMap<String, Object>();
			for (int i = 1; i < fields.length; i++) {
				int equal = fields[i].indexOf('=');
				row.put(fields[i].substring(0, equal).trim(), value(fields[i].substring(equal + 1).trim()));
			}
			rows.get(id[0]).put(Integer.valueOf(id[1]), row);
			count++;
		}
		return count;
	}

	/** 'text', @Entity#key, nil, yyyy-MM-dd, integer or decimal. */
	private static Object value(String text) {
		if (text.startsWith("'") && text.endsWith("'") && text.length() > 1)
			return text.substring(1, text.length() - 1);
		if (text.startsWith("@")) {
			String[] id = text.substring(1).split("#");
			return new EOGlobalID(id[0], Integer.valueOf(id[1]));
		}
		if (text.equals("nil"))
			return null;
		if (text.matches("\\d{4}-\\d{2}-\\d{2}"))
			return new NSTimestamp(LocalDate.parse(text).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
		if (text.matches("-?\\d+"))
			return Integer.valueOf(text);
		if (text.matches("-?\\d+\\.\\d+"))
			return new BigDecimal(text);
		throw new IllegalArgumentException("Valeur illisible dans les donnees du serveur : " + text);
	}

	/** The file's lines, blank lines and # comments left out. */
	private static List<String> lines(String name) throws IOException {
		List<String> lines = new ArrayList<String>();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(resource(name), StandardCharsets.UTF_8))) {
			String line;
			while ((line = reader.readLine()) != null)
				if (!line.trim().isEmpty() && !line.trim().startsWith("#"))
					lines.add(line);
		}
		return lines;
	}

	private static InputStream resource(String name) throws IOException {
		InputStream in = EODistributedObjectStore.class.getResourceAsStream(RESOURCES + name);
		if (in == null)
			throw new IOException("Ressource absente : " + RESOURCES + name);
		return in;
	}
}
