/*
 * Runs each management entity's Create, List, Detail, Update and Delete services through the
 * context's beans, and the experiment's through its facade. call() finds the service class from
 * the kind and operation, reads the request JSON as that service's declared Req type and invokes
 * execute. cycle() builds on it: it creates two rows, reads and updates one, deletes it, and
 * checks the later detail and the second delete. listRules checks paging, sort direction, unknown
 * sort fields and the empty result on one entity.
 */
package com.brilatra.brain.business.management;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brilatra.brain.ContextTest;
import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.management.api.dto.experiment.CreateExperimentReqDTO;
import com.brilatra.brain.business.management.api.dto.experiment.DeleteExperimentReqDTO;
import com.brilatra.brain.business.management.api.dto.experiment.QueryExperimentDetailReqDTO;
import com.brilatra.brain.business.management.api.dto.experiment.QueryExperimentListReqDTO;
import com.brilatra.brain.business.management.api.dto.experiment.UpdateExperimentReqDTO;
import com.brilatra.brain.business.management.api.impl.ExperimentServiceFacadeImpl;
import com.brilatra.brain.business.management.api.model.ExperimentModel;
import com.brilatra.brain.common.exception.BusinessException;
import com.brilatra.brain.common.utils.DeepBeanUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

/**
 * The management services through the beans of the whole context, against brain_test. Other tests
 * share the database, so every row is named with this run's prefix and lists filter by it.
 */
class ManagementServiceTest extends ContextTest {

    /**
     * Static, so every test in the class shares one prefix; each kind or test appends its own name
     * to keep rows apart.
     */
    private static final String RUN = "mst" + System.nanoTime() + "-";

    /** Whole seconds, so a DATETIME column gives the same value back. */
    private static final long TIME = 1700000000000L;

    @Autowired
    private ExperimentServiceFacadeImpl facade;

    @Autowired
    private ApplicationContext context;

    private static <T> Req<T> req(T data) {
        Req<T> req = new Req<>();
        req.setData(data);
        return req;
    }

    @Test
    void experimentThroughFacade() {
        String name = RUN + "experiment";
        CreateExperimentReqDTO create = new CreateExperimentReqDTO();
        create.setName(name);
        create.setExperimentPlace("lab 1");
        create.setPlanStartTime(new Date(TIME));
        create.setStatus("PLANNED");
        // The facade answers with a Resp whose code is Resp.SUCCESS on success.
        assertEquals(Resp.SUCCESS, facade.create(req(create)).getCode());

        QueryExperimentListReqDTO query = new QueryExperimentListReqDTO();
        query.setName(name);
        Resp<List<ExperimentModel>> list = facade.list(req(query));
        // The run-prefixed name makes this row the only match, so the total is 1.
        assertEquals(1, list.getTotal());
        Long id = list.getData().get(0).getId();

        QueryExperimentDetailReqDTO detail = new QueryExperimentDetailReqDTO();
        detail.setId(id);
        ExperimentModel model = facade.detail(req(detail)).getData();
        assertEquals(name, model.getName());
        assertEquals("lab 1", model.getExperimentPlace());
        assertEquals(TIME, model.getPlanStartTime().getTime());

        // Copying the read model into the update request carries every field, so only status and
        // end time change and the place stays lab 1.
        UpdateExperimentReqDTO update = DeepBeanUtils.copyAs(model, UpdateExperimentReqDTO.class);
        update.setStatus("DONE");
        update.setPlanEndTime(new Date(TIME + 3600000L));
        assertEquals(Resp.SUCCESS, facade.update(req(update)).getCode());
        model = facade.detail(req(detail)).getData();
        assertEquals("DONE", model.getStatus());
        assertEquals("lab 1", model.getExperimentPlace());
        assertEquals(TIME + 3600000L, model.getPlanEndTime().getTime());

        DeleteExperimentReqDTO delete = new DeleteExperimentReqDTO();
        delete.setId(id);
        assertEquals(Resp.SUCCESS, facade.delete(req(delete)).getCode());
        // After deletion the facade's detail answers code 9005 instead of throwing.
        assertEquals("9005", facade.detail(req(detail)).getCode());
        assertEquals(0, facade.list(req(query)).getTotal());
        // the validator refuses, the facade hands the BusinessException to ExceptionHandler
        assertNull(facade.delete(req(delete)));
    }

    @Test
    void algorithm() throws Exception {
        // Arguments: the entity kind, its starting fields as lenient JSON, the field to change
        // with its new value, and the message expected when the second delete is refused.
        cycle("Algorithm", "{nameCn:'算法',nameEn:'algo',remark:'r',arguments:'{\"k\":1}'}", "nameEn", "algo2", "该算法不存在");
    }

    @Test
    void experimentAlgorithm() throws Exception {
        cycle("ExperimentAlgorithm", "{experimentId:7,algorithmId:8,algorithmNameEn:'fft',algorithmNameCn:'变换',remark:'r',arguments:'a=1'}",
                "algorithmId", 9, "该实验-算法对不存在");
    }

    @Test
    void experimentRecord() throws Exception {
        // Date fields are given as epoch milliseconds, here TIME.
        cycle("ExperimentRecord", "{experimentCode:'E1',subjectUserId:'u1',experimentStartTime:" + TIME + ",experimentPeriod:30,"
                + "hz:50,sampleRate:1000,temperature:36,brainWave:'0.1,0.2'}", "hz", 60, "该实验记录不存在");
    }

    @Test
    void image() throws Exception {
        cycle("Image", "{imageSizeX:640,imageSizeY:480,getTime:" + TIME + ",imageType:1,deviceName:'cam',"
                + "sceneLocationLongitude:'116.4',sceneLocationLatitude:'39.9',sceneType:2,managementUserCode:'m1',imageInfo:'a.png|12'}",
                "deviceName", "cam2", "该图片不存在");
    }

    @Test
    void imagePiece() throws Exception {
        cycle("ImagePiece", "{imageId:'5',imagePatchNum:'10',imagePosition:'0,0',imageGroup:3}", "imageGroup", 4, "该拼接图片不存在");
    }

    @Test
    void listRules() throws Exception {
        String name = RUN + "rules";
        // Three records with hz 10, 9 and 100, created out of order so that sorting is visible.
        for (int hz : new int[] { 10, 9, 100 }) {
            call("ExperimentRecord", "Create", "{data:{name:'" + name + "',hz:" + hz + "}}");
        }
        String filter = "data:{name:'" + name + "'}";

        // Page size 1 sorted on hz with no sort type: the total stays 3 but one row comes back,
        // the lowest, 9, so the default direction is ascending.
        Resp<?> page = call("ExperimentRecord", "List", "{" + filter + ",pageSize:1,sortField:'hz'}");
        assertEquals(3, page.getTotal());
        assertEquals(1, rows(page).size());
        assertEquals(9, rows(page).getJSONObject(0).getIntValue("hz"));
        // Page 2 of size 2 holds only the third row, hz 100.
        Resp<?> last = call("ExperimentRecord", "List", "{" + filter + ",pageNo:2,pageSize:2,sortField:'hz'}");
        assertEquals(3, last.getTotal());
        assertEquals(100, rows(last).getJSONObject(0).getIntValue("hz"));

        assertEquals("[9,10,100]", hz(call("ExperimentRecord", "List", "{" + filter + ",sortField:'hz',sortType:'ASC'}")));
        assertEquals("[100,10,9]", hz(call("ExperimentRecord", "List", "{" + filter + ",sortField:'hz',sortType:'DESC'}")));

        // An unknown sort field is dropped rather than failing, giving success with all three
        // rows.
        Resp<?> unknown = call("ExperimentRecord", "List", "{" + filter + ",sortField:'noSuchField;drop',sortType:'DESC'}");
        assertEquals(Resp.SUCCESS, unknown.getCode());
        assertEquals(3, rows(unknown).size());

        // A filter that matches nothing gives success, total 0 and null data rather than an empty
        // list.
        Resp<?> none = call("ExperimentRecord", "List", "{data:{name:'" + name + "-none'}}");
        assertEquals(Resp.SUCCESS, none.getCode());
        assertEquals(0, none.getTotal());
        assertNull(none.getData());
    }

    /**
     * Create two rows, list them, read one, update one field, delete it: then the detail answers
     * 9005 and a second delete is refused by the validator.
     */
    private void cycle(String kind, String fields, String field, Object changed, String message) throws Exception {
        String name = RUN + kind;
        JSONObject data = JSON.parseObject(fields);
        data.put("name", name);
        // Two identical rows are created so the list total and the count left after one delete can
        // both be checked.
        for (int i = 0; i < 2; i++) {
            assertEquals(Resp.SUCCESS, call(kind, "Create", JSON.toJSONString(req(data))).getCode());
        }
        // Sorting by id makes the choice of row 0 independent of the database's own order.
        String byName = "{data:{name:'" + name + "'},sortField:'id'}";
        Resp<?> list = call(kind, "List", byName);
        assertEquals(2, list.getTotal());
        assertEquals(2, rows(list).size());
        long id = rows(list).getJSONObject(0).getLongValue("id");
        String byId = "{data:{id:" + id + "}}";
        assertFields(data, call(kind, "Detail", byId));

        // Adding the id turns the create JSON into a full update in which only the named field
        // differs.
        data.put("id", id);
        data.put(field, changed);
        assertEquals(Resp.SUCCESS, call(kind, "Update", JSON.toJSONString(req(data))).getCode());
        assertFields(data, call(kind, "Detail", byId));

        assertEquals(Resp.SUCCESS, call(kind, "Delete", byId).getCode());
        assertEquals("9005", call(kind, "Detail", byId).getCode());
        // One of the two rows remains after the delete.
        assertEquals(1, call(kind, "List", byName).getTotal());
        // Called directly, the second delete throws instead of answering: call() rethrows the
        // service's BusinessException, which carries code 9001 and the entity's own message.
        BusinessException refused = assertThrows(BusinessException.class, () -> call(kind, "Delete", byId));
        assertEquals("9001", refused.getCode());
        assertEquals(message, refused.getMessage());
    }

    private static void assertFields(JSONObject expected, Resp<?> detail) {
        assertEquals(Resp.SUCCESS, detail.getCode());
        JSONObject actual = JSON.parseObject(JSON.toJSONString(detail.getData()));
        // Values are compared as strings, so numbers and epoch-millisecond dates match the JSON
        // inputs whatever Java type each side holds.
        expected.forEach((k, v) -> assertEquals(String.valueOf(v), String.valueOf(actual.get(k)), k));
    }

    private static JSONArray rows(Resp<?> list) {
        return JSON.parseArray(JSON.toJSONString(list.getData()));
    }

    private static String hz(Resp<?> list) {
        // The hz values in list order, printed without spaces, for example [9,10,100].
        return rows(list).stream().map(r -> ((JSONObject) r).get("hz")).toList().toString().replace(" ", "");
    }

    /** The execute of the kind's service bean, with the Req read from JSON as its declared type. */
    private Resp<?> call(String kind, String op, String json) throws Exception {
        // Service classes are named kind plus operation plus Service, for example
        // ExperimentRecordListService.
        Class<?> type = Class.forName("com.brilatra.brain.business.management.service." + kind + op + "Service");
        // Bridge methods are skipped so that the generic parameter type read below is the declared
        // Req type, not the erased one.
        Method execute = Arrays.stream(type.getMethods()).filter(m -> m.getName().equals("execute") && !m.isBridge()).findFirst().get();
        try {
            // The cast to Object passes the parsed Req as the single argument instead of letting
            // invoke treat it as its varargs array.
            return (Resp<?>) execute.invoke(context.getBean(type), (Object) JSON.parseObject(json, execute.getGenericParameterTypes()[0]));
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper, so a caller sees the service's own exception, as
            // cycle() expects.
            throw (Exception) e.getCause();
        }
    }
}
