/*
 * Checks each service method against rows seeded into the in-memory data store just before the
 * call. The row helper builds a row from alternating name and value pairs and saves it, so all
 * tests write to one static store. Tests use distinct ids so their rows do not clash. Update
 * methods are checked by reloading the changed row by id.
 */
package kd.swc.hsbs.mservice;

import static java.math.BigDecimal.*;
import static kd.bos.servicehelper.BusinessDataServiceHelper.*;
import static org.junit.Assert.*;

import java.util.*;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import org.junit.Test;

public class HSBSServiceImplTest {
	private final HSBSServiceImpl service = new HSBSServiceImpl();

	/**
	 * values must alternate property name and value; an odd count throws
	 * ArrayIndexOutOfBoundsException when reading the last value.
	 */
	private static DynamicObject row(String entity, Object... values) {
		DynamicObject row = new DynamicObject();
		for (int i = 0; i < values.length; i += 2)
			row.set((String) values[i], values[i + 1]);
		save(entity, row);
		return row;
	}

	@Test
	public void bizDataCodes() {
		row("bizdata", "id", 1L, "funccode", "f", "employee", 7L, "bizdatacode", "c");
		row("bizdata", "id", 2L, "funccode", "g", "employee", 7L, "bizdatacode", "d");
		// Only the row with funccode f matches, so code d is left out.
		assertEquals(List.of("c"), service.getBizDataCodes("f", 7));
	}

	@Test
	public void candidateSalary() {
		row("candidatesalary", "id", 20L, "offer", 2L, "salaryitem", 1L, "amount", ONE);
		DynamicObject last = row("candidatesalary", "id", 21L, "offer", 2L, "salaryitem", 1L, "amount", TEN);
		row("candidatesalary", "id", 22L, "offer", 3L, "salaryitem", 1L, "amount", ONE);
		QFilter offer = new QFilter("offer", "=", 2L);
		// Offer 2 has two rows for item 1, so 1 + 10 = 11; row 22 belongs to offer 3 and is
		// excluded.
		assertEquals(Map.of("1", valueOf(11)), service.querySalaryItemsAmountsByOffer(offer));
		// Page 2 of size 1 over two rows yields only the second saved row, which relies on the
		// store keeping insertion order.
		assertEquals(Map.of("total", 2, "data", List.of(last)), service.querySalaryItemsByOffer(offer, 2, 1));
	}

	@Test
	public void collaConfig() {
		row("collaconfig", "id", 30L, "name", "old");
		row("bizitem", "id", 30L, "name", "new");
		service.updateCollaConfigData();
		// The collaconfig row with id 30 was replaced by one copied from the bizitem, so its name
		// changes.
		assertEquals("new", load("collaconfig", new QFilter("id", "=", 30L))[0].get("name"));
	}

	@Test
	public void salaryParam() {
		row("salaryparam", "id", 40L, "plan", 4L, "number", "p", "value", 9);
		// The int 4 widens to long and matches the Long plan value.
		assertEquals(Map.of("p", 9), service.getSalaryParam(4));
	}

	@Test
	public void bizDataRule() {
		DynamicObject rule = row("bizdatarule", "id", 50L);
		assertEquals(rule, service.getBizDataRuleObj(new QFilter("id", "=", 50L)));
		// No rule has id 51, so the empty-map fallback comes back.
		assertEquals(Map.of(), service.getBizDataRuleObj(new QFilter("id", "=", 51L)));
	}

	@Test
	public void bizItemGroups() {
		DynamicObject group = row("bizitemgroup", "id", 60L);
		DynamicObject item = row("bizitem", "id", 61L, "group", 60L);
		assertArrayEquals(new Object[] {group}, service.getBizItemGroupById(List.of(60L)));
		assertEquals(Map.of("60", group), service.getBizItemGroupData(List.of(60L)));
		// Item 61 is grouped under its group id 60.
		assertEquals(Map.of(60L, List.of(item)), service.getBizItemPropInfo(List.of(60L)));
	}

	@Test
	public void periods() {
		DynamicObject period = row("period", "id", 70L);
		assertArrayEquals(new Object[] {period}, service.queryPeriodData(List.of(70L)));
	}

	@Test
	public void certDetail() {
		row("cert", "id", 80L, "person", 8L, "number", "new");
		row("certdetail", "id", 81L, "person", 8L, "number", "old");
		// The detail shares person 8 with cert 80 and so takes its number.
		service.updateCertDetail("80");
		assertEquals("new", load("certdetail", new QFilter("id", "=", 81L))[0].get("number"));
	}

	@Test
	public void employeeObjects() {
		DynamicObject tax = row("taxdetail", "id", 90L, "employee", 9L);
		DynamicObject profile = row("salaryprofiles", "id", 91L, "employee", 9L);
		Map data = (Map) service.queryAllFileBoByEmp(Map.of("employeeIds", List.of(9L))).get("data");
		assertEquals(List.of(tax), data.get("taxdetail"));
		// Default flags query files but not salary archives, so the profile row is left out.
		assertEquals(List.of(), data.get("salaryprofiles"));
		data = (Map) service.queryAllFileBoByEmp(Map.of("employeeIds", List.of(9L), "isQueryFiles", false, "isQuerySalaryArchives", true)).get("data");
		// With the flags flipped, only salaryprofiles is filled.
		assertEquals(List.of(), data.get("taxdetail"));
		assertEquals(List.of(profile), data.get("salaryprofiles"));
	}

	@Test
	public void salaryTypeObjects() {
		DynamicObject sched = row("empsched", "id", 100L, "salarytype", 10L);
		// The salary type id is given as a string, since the service parses it.
		Map data = (Map) service.genSalaryFileRelateSet(Map.of("changeOpEntrys", List.of(Map.of("salarytypeid", "10")))).get("data");
		assertEquals(List.of(sched), data.get("empsched"));
	}
}
