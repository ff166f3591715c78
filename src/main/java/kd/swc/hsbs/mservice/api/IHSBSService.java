package kd.swc.hsbs.mservice.api;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

/**
 * 算薪模块对外提供的接口服务
 */
public interface IHSBSService {

	/**
	 * 获取数据规则对象
	 * @param selectFilter
	 * @return
	 */
	public Map<String, Object> getBizDataRuleObj(QFilter selectFilter);
	/**
	 * 取业务项目分组数据
	 * @param ids
	 * @return
	 */
	public Map<String, Object> getBizItemGroupData(List<Long> ids);
	
	/**
	 * 根据ID取业务项目分组数据
	 * @param bizItemGroupIds
	 * @return
	 */
	public DynamicObject[] getBizItemGroupById(List<Long> bizItemGroupIds);
	/**
	 * 查询期间数据
	 * @param periodIds
	 * @return
	 */
	public DynamicObject[] queryPeriodData(List<Long> periodIds);
	
	/** 
	 * 更新证件信息
	 * @param id
	 */
	public void updateCertDetail(String id);
	
	/**
	 * 根据分组数据，获取详细的属性明细
	 * 
	 * @param ids
	 * @return
	 */
	public Map<Long, List<Map<String, Object>>> getBizItemPropInfo(List<Long> ids);

	/**
	 * 根据员工集合查询该员工在职期间的所有附件关联业务对象集合和个人薪酬档案集合。若参数指定查询附件默认为true，则查询；若参数指定查询薪酬档案默认为false，则不查询。
	 * @param param 形参格式:{
	 *              	"employeeIds":[1,2,3,4]（必填，员工集合），
	 *                  "isQueryFiles":true（必填，对于员工在职期间有过关联关系的附件集合，为true时则查询，否则不查询）,
	 *                  "isQuerySalaryArchives":false（必填，个人薪酬档案集合，为true时则查询，否则不查询）
	 *          		}
	 * @return 返回值格式：{
	 * 					   "success":true（执行成功标识，true为成功），
	 * 					   errorMsg:"" (错误消息，失败时有值)，
	 * 					   "data":{
	 * 								salarypayfiles:[{"createby":"10001","sourcetype":"输入"},{},{},{}](必填，个税信息任务申报记录关联的个人薪酬档案),
	 * 							    salaryprofiles:[{"createby":"10001","sourcetype":"输入"},{},{},{}](必填，个人薪酬档案),
	 * 							 	insurancesfiles:[{"createby":"10001","sourcetype":"输入"},{},{},{}](必填，社保信息业务处理记录附件集合),
	 * 							 	empsched:[{"createby":"10001","sourcetype":"输入"},{},{},{}](必填，员工排班),
	 * 							 	empschedlog:[{"createby":"10001","sourcetype":"输入"},{},{},{}](必填，员工排班日志),
	 * 							 	spnsrecorddetail:[{"createby":"10001","sourcetype":"输入"},{},{},{}](必填，劳务发放记录表体),
	 * 							 	candidatefees:[{"createby":"10001","sourcetype":"输入"},{},{},{}](必填，候选人级别费用),
	 * 							 	taxdetail:[{"createby":"10001","sourcetype":"输入"},{},{},{}](必填，个税信息明细/计税结果)
	 * 							   }
	 *
	 * 					 }
	 */
	public Map<String,Object> queryAllFileBoByEmp(Map<String,Object> param);

	/**
	 * 查询薪资类型相关的关联信息集合
	 * @param param 形参格式:{
	 * 				"changeOpEntrys":[
	 * 									{"changeoptype":"1","subtypeid":"1222","salarytypeid":"1343667034376321024","lastesalarypayid":"1343695260157417472","nexsalarytypeids":["1343667034376321024"]},  {},{}
	 * 				                 ]（必填，变动业务的操作信息集合）
	 *         		 }
	 * @return 返回值格式：{
	 * 					   "success":true（执行成功标识，true为成功），
	 * 					   errorMsg:"" (错误消息，失败时有值)，
	 * 					   "data":{
	 * 							"insurancesfiles":[{},{},{}]（必填，薪资类型相关的关联的社保信息业务处理记录），
	 * 							"salaryprofiles":[{},{},{}]（必填，薪资类型相关的关联的个人薪酬档案）
	 * 							"empsched":[{},{},{}]（必填，薪资类型相关的关联的员工排班）
	 * 							"salarypayfiles":[{},{},{}]（必填，薪资类型相关的关联的个人薪酬档案）
	 * 							"taxdetail":[{},{},{}]（必填，薪资类型相关的关联的个税信息明细/计税结果）
	 * 							"spnsrecorddetail":[{},{},{}]（必填，薪资类型相关的关联的劳务发放记录表体）
	 * 							"candidatefees":[{},{},{}]（必填，候选人级别费用）
	 * 							}
	 *              }
	 */
	public Map<String, Object> genSalaryFileRelateSet(Map<String, Object> param);
}
