/*
 * Stand-in for the app server's record and task methods of the personal center:
 * getpaydetails / getregdetails (the signed-in account's recharge and registration records whose
 * date lies between the startdate and enddate sent, an empty date being no bound), the task lists
 * gettasksinfo (tasks the account has not taken), getunfinishedtasks (taken, state 0 or 1),
 * getfinishedtasks (reward claimed, state 2), gettasksdetails (one task with the account's state,
 * -1 when not taken), postdrawtasks (takes a task: state 0), postfinishtasks (the app reports a
 * locally checked task, type 0, as done: state 1) and posttasksintegration (the reward of a done
 * task: its integral goes onto the account's "validtask" in AccountEndpoints' data, once; state 2).
 * A recharge task (type 1) is done when the account's recharges within the task's dates add up to
 * its condition. Data: stubs/data/records.json, the account's task states under "usertasks".
 */
package stubserver;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecordEndpoints {

    public static void register(final StubServer s) {
        s.on("getpaydetails", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                return records(s, r, "paydetails");
            }
        });
        s.on("getregdetails", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                return records(s, r, "regdetails");
            }
        });
        s.on("gettasksinfo", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                return tasks(s, r, -1, -1);
            }
        });
        s.on("getunfinishedtasks", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                return tasks(s, r, 0, 1);
            }
        });
        s.on("getfinishedtasks", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                return tasks(s, r, 2, 2);
            }
        });
        s.on("gettasksdetails", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                String account = AccountEndpoints.signedInId(s, r);
                JSONObject task = task(s, r);
                if (account == null) {
                    return AccountEndpoints.notSignedIn();
                }
                if (task == null) {
                    return StubServer.fail("1", "没有这个任务");
                }
                return StubServer.ok(new JSONArray().put(withState(task, state(s, account, task))));
            }
        });
        s.on("postdrawtasks", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                String account = AccountEndpoints.signedInId(s, r);
                JSONObject task = task(s, r);
                if (account == null) {
                    return AccountEndpoints.notSignedIn();
                }
                if (task == null) {
                    return StubServer.fail("1", "没有这个任务");
                }
                if (state(s, account, task) != -1) {
                    return StubServer.fail("2", "已领取过此任务");
                }
                states(s, account).put(task.optString("taskid"), 0);
                return StubServer.ok(true);
            }
        });
        s.on("postfinishtasks", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                String account = AccountEndpoints.signedInId(s, r);
                JSONObject task = task(s, r);
                if (account == null) {
                    return AccountEndpoints.notSignedIn();
                }
                if (task == null || task.getInt("tasktype") != 0 || state(s, account, task) != 0) {
                    return StubServer.fail("2", "任务状态不对");
                }
                states(s, account).put(task.optString("taskid"), 1);
                return StubServer.ok(true);
            }
        });
        s.on("posttasksintegration", new StubServer.Endpoint() {
            @Override
            public JSONObject handle(StubServer.Request r) throws Exception {
                JSONObject entry = AccountEndpoints.signedIn(s, r);
                JSONObject task = task(s, r);
                if (entry == null) {
                    return AccountEndpoints.notSignedIn();
                }
                JSONObject owner = entry.getJSONObject("account");
                String account = owner.getString("accountid");
                int state = task == null ? -1 : state(s, account, task);
                if (state == 2) {
                    return StubServer.fail("3", "奖励已领取");
                }
                if (state != 1) {
                    return StubServer.fail("2", "任务未完成");
                }
                states(s, account).put(task.optString("taskid"), 2);
                int integral = owner.optInt("validtask", 0) + task.getInt("taskintegral");
                owner.put("validtask", String.valueOf(integral));
                return StubServer.ok(new JSONObject().put("validtask", String.valueOf(integral)));
            }
        });
    }

    static JSONObject records(StubServer s, StubServer.Request r, String kind) throws Exception {
        String account = AccountEndpoints.signedInId(s, r);
        if (account == null) {
            return AccountEndpoints.notSignedIn();
        }
        String start = r.params.optString("startdate");
        String end = r.params.optString("enddate");
        JSONArray all = s.data("records").getJSONObject(kind).optJSONArray(account);
        JSONArray found = new JSONArray();
        for (int i = 0; all != null && i < all.length(); i++) {
            JSONObject record = all.getJSONObject(i);
            if (within(record.getString("rec_date"), start, end)) {
                found.put(record);
            }
        }
        return StubServer.ok(found);
    }

    /** Whether the day of a "yyyy-MM-dd ..." date lies between start and end (an empty one is no bound). */
    static boolean within(String date, String start, String end) {
        String day = date.substring(0, 10);
        return (start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0);
    }

    /** The tasks whose state for the account is from..to, each with its state as "tustate". */
    static JSONObject tasks(StubServer s, StubServer.Request r, int from, int to) throws Exception {
        String account = AccountEndpoints.signedInId(s, r);
        if (account == null) {
            return AccountEndpoints.notSignedIn();
        }
        JSONArray tasks = s.data("records").getJSONArray("tasks");
        JSONArray found = new JSONArray();
        for (int i = 0; i < tasks.length(); i++) {
            int state = state(s, account, tasks.getJSONObject(i));
            if (state >= from && state <= to) {
                found.put(withState(tasks.getJSONObject(i), state));
            }
        }
        return StubServer.ok(found);
    }

    static JSONObject task(StubServer s, StubServer.Request r) throws Exception {
        return StubServer.find(s.data("records").getJSONArray("tasks"), "taskid", r.params.optString("taskid"));
    }

    static JSONObject withState(JSONObject task, int state) throws Exception {
        return new JSONObject(task.toString()).put("tustate", state);
    }

    static JSONObject states(StubServer s, String account) throws Exception {
        JSONObject all = s.data("records").getJSONObject("usertasks");
        if (!all.has(account)) {
            all.put(account, new JSONObject());
        }
        return all.getJSONObject(account);
    }

    /** -1 not taken, 0 taken, 1 done, 2 reward claimed; a taken recharge task is done once its sum is paid. */
    static int state(StubServer s, String account, JSONObject task) throws Exception {
        int state = states(s, account).optInt(task.optString("taskid"), -1);
        if (state == 0 && task.getInt("tasktype") == 1) {
            JSONArray pays = s.data("records").getJSONObject("paydetails").optJSONArray(account);
            double paid = 0;
            for (int i = 0; pays != null && i < pays.length(); i++) {
                JSONObject pay = pays.getJSONObject(i);
                if (within(pay.getString("rec_date"), task.getString("taskstarttime"), task.getString("taskendtime"))) {
                    paid += pay.getDouble("paymoney");
                }
            }
            if (paid >= task.getInt("taskcondition")) {
                state = 1;
                states(s, account).put(task.optString("taskid"), state);
            }
        }
        return state;
    }
}
