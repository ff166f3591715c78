/*
 * Answers salary-service queries by loading entity rows through BusinessDataServiceHelper.load.
 * That call returns the rows matching every given QFilter, and the methods reshape them into
 * lists, maps or pages. The two update methods also write rows back with save, which keys rows by
 * their id. Results are keyed or grouped by a row property, summed per salary item, or sliced into
 * a page. The two file-lookup methods share related, which queries one entity per key and wraps
 * the result in a success envelope.
 */
package kd.swc.hsbs.mservice;

import static kd.bos.servicehelper.BusinessDataServiceHelper.*;

import java.math.BigDecimal;
import java.util.*;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.swc.hsbs.mservice.api.*;

public class HSBSServiceImpl implements IHSBSService, IHSBSBizDataCodeService, IHSBSCandidateSalaryService, IHSBSCollaService, IHSBSSalaryParameterService {

	public List<String> getBizDataCodes(String funcCode, int employeeId) {
		// The int id is widened to long so the filter's equality check matches stored Long values;
		// an Integer would never equal a Long.
		return Arrays.stream(load("bizdata", new QFilter("funccode", "=", funcCode), new QFilter("employee", "=", (long) employeeId)))
				.map(row -> (String) row.get("bizdatacode")).toList();
	}

	public Map<String, Object> querySalaryItemsAmountsByOffer(QFilter qFilter) {
		Map<String, Object> totals = new HashMap<>();
		for (DynamicObject row : load("candidatesalary", qFilter))
			totals.merge(String.valueOf(row.get("salaryitem")), row.get("amount"), (a, b) -> ((BigDecimal) a).add((BigDecimal) b));
		return totals;
	}

	public Map<String, Object> querySalaryItemsByOffer(QFilter qFilter, int pageNo, int pageSize) {
		DynamicObject[] rows = load("candidatesalary", qFilter);
		// pageNo is 1-based and both bounds are clamped to the row count, so a page past the end
		// is empty; with 2 rows, page 2 and size 1, from is 1 and the end is 2, giving the second
		// row.
		int from = Math.min(rows.length, (pageNo - 1) * pageSize);
		return Map.of("total", rows.length, "data", Arrays.asList(rows).subList(from, Math.min(rows.length, from + pageSize)));
	}

	public void updateCollaConfigData() {
		for (DynamicObject item : load("bizitem")) {
			// Each business item is copied to a fresh config row with the same id, and because
			// save keys rows by id this replaces an existing config row rather than adding a
			// second one.
			DynamicObject config = new DynamicObject();
			config.set("id", item.get("id"));
			config.set("name", item.get("name"));
			save("collaconfig", config);
		}
	}

	public Map<String, Object> getSalaryParam(long planId) {
		Map<String, Object> params = new HashMap<>();
		for (DynamicObject row : load("salaryparam", new QFilter("plan", "=", planId)))
			params.put((String) row.get("number"), row.get("value"));
		return params;
	}

	public Map<String, Object> getBizDataRuleObj(QFilter selectFilter) {
		DynamicObject[] rows = load("bizdatarule", selectFilter);
		// The first matching row is returned, itself a map; with no match an empty map is returned
		// instead.
		return rows.length > 0 ? rows[0] : new HashMap<>();
	}

	public Map<String, Object> getBizItemGroupData(List<Long> ids) {
		Map<String, Object> groups = new HashMap<>();
		// Groups are keyed by the string form of their id.
		for (DynamicObject group : getBizItemGroupById(ids))
			groups.put(String.valueOf(group.get("id")), group);
		return groups;
	}

	public DynamicObject[] getBizItemGroupById(List<Long> bizItemGroupIds) {
		return load("bizitemgroup", new QFilter("id", "in", bizItemGroupIds));
	}

	public DynamicObject[] queryPeriodData(List<Long> periodIds) {
		return load("period", new QFilter("id", "in", periodIds));
	}

	public void updateCertDetail(String id) {
		for (DynamicObject cert : load("cert", new QFilter("id", "=", Long.valueOf(id)))) {
			// Every detail row of the cert's person takes the cert's number, and all of them are
			// saved back in one call.
			DynamicObject[] details = load("certdetail", new QFilter("person", "=", cert.get("person")));
			for (DynamicObject detail : details)
				detail.set("number", cert.get("number"));
			save("certdetail", details);
		}
	}

	public Map<Long, List<Map<String, Object>>> getBizItemPropInfo(List<Long> ids) {
		Map<Long, List<Map<String, Object>>> items = new HashMap<>();
		// Items are grouped by their group id, cast to Long; ids with no items get no key.
		for (DynamicObject item : load("bizitem", new QFilter("group", "in", ids)))
			items.computeIfAbsent((Long) item.get("group"), group -> new ArrayList<>()).add(item);
		return items;
	}

	public Map<String, Object> queryAllFileBoByEmp(Map<String, Object> param) {
		// Files are queried unless isQueryFiles is explicitly false, archives only when
		// isQuerySalaryArchives is explicitly true; salaryprofiles follows the archive flag and
		// every other key the file flag.
		boolean files = !Boolean.FALSE.equals(param.get("isQueryFiles"));
		boolean archives = Boolean.TRUE.equals(param.get("isQuerySalaryArchives"));
		return related("employee", param.get("employeeIds"), key -> key.equals("salaryprofiles") ? archives : files,
				"salarypayfiles", "salaryprofiles", "insurancesfiles", "empsched", "empschedlog", "spnsrecorddetail", "candidatefees", "taxdetail");
	}

	public Map<String, Object> genSalaryFileRelateSet(Map<String, Object> param) {
		// salarytypeid arrives as a string and is parsed, so a non-numeric value throws
		// NumberFormatException.
		List<Long> ids = ((List<Map<String, Object>>) param.get("changeOpEntrys")).stream()
				.map(entry -> Long.valueOf((String) entry.get("salarytypeid"))).toList();
		return related("salarytype", ids, key -> true,
				"insurancesfiles", "salaryprofiles", "empsched", "salarypayfiles", "taxdetail", "spnsrecorddetail", "candidatefees");
	}

	/**
	 * Each key is also the entity name; rows whose property is in values go under that key, and
	 * keys the predicate rejects still appear, with an empty list.
	 */
	private static Map<String, Object> related(String property, Object values, java.util.function.Predicate<String> queried, String... keys) {
		Map<String, Object> data = new HashMap<>();
		for (String key : keys)
			data.put(key, queried.test(key) ? Arrays.asList(load(key, new QFilter(property, "in", values))) : List.of());
		return Map.of("success", true, "errorMsg", "", "data", data);
	}
}
