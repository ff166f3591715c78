import kd.bos.dataentity.entity.DynamicObject;
import static kd.bos.servicehelper.BusinessDataServiceHelper.save;
DynamicObject row(Object... values) {
	var row = new DynamicObject();
	for (int i = 0; i < values.length; i += 2) row.set((String) values[i], values[i + 1]);
	return row;
}
save("taxdetail", row("id", 1L, "employee", 1L, "tax", 120), row("id", 2L, "employee", 2L, "tax", 80));
save("salaryprofiles", row("id", 3L, "employee", 1L));
System.out.println(new kd.swc.hsbs.mservice.HSBSServiceImpl().queryAllFileBoByEmp(Map.of("employeeIds", List.of(1L), "isQuerySalaryArchives", true)));
/exit
