package com.mitano.employee.ui.meter;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.mitano.employee.ProgramHost.Host;
import com.mitano.employee.ui.meter.input.InputMeterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SwitchFormBinding;
import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class InputMeterActivityTest {

    static BackendServer SERVER;

    @BeforeClass
    public static void startServer() {
        SERVER = Host.startServer();
    }

    private final List<Activity> stack = new ArrayList<>();

    /**
     * Job 61: a meter from the task list; its photo goes to recognition, which nothing here serves,
     * so the reader types the reading, confirms it and the stand-in keeps it.
     */
    @Test
    public void photoTypedReadingConfirmedAndSubmitted() throws Exception {
        InputMeterActivity input = MeterSteps.openWaterMeter(stack, MeterSteps.openTaskList(stack, SERVER), "WM09001");
        SwitchFormBinding form = (SwitchFormBinding) input.binding;
        assertEquals("120.5", form.textOne.getText().toString());
        MeterSteps.takePhoto(stack, input, MeterSteps.photo("wm09001.jpg"));
        assertEquals("读数未识别，请手动输入", form.remarkEdit.getHint().toString());
        MeterSteps.submitReading(stack, input, "130.5");
        assertEquals("提交成功", Host.toastText());
        assertTrue(input.isFinishing());
        JsonObject task = SERVER.backend().meterTask(9001);
        assertEquals("done", task.get("status").getAsString());
        assertEquals(130.5f, task.get("readingCurrentCommit").getAsFloat(), 0.001f);
        assertFalse(task.get("recUrl").isJsonNull());
    }

    /** With a photo but no reading typed, the screen asks for this month's reading. */
    @Test
    public void emptyReadingGetsItsMessage() throws Exception {
        InputMeterActivity input = MeterSteps.openWaterMeter(stack, MeterSteps.openTaskList(stack, SERVER), "WM09002");
        MeterSteps.takePhoto(stack, input, MeterSteps.photo("wm09002.jpg"));
        ((SwitchFormBinding) input.binding).titleText.performClick();
        Host.pump(stack, 300);
        assertEquals("请输入本月读数", Host.toastText());
        assertFalse(input.isFinishing());
    }

    /** Without a photo the screen asks for one first. */
    @Test
    public void noPhotoGetsItsMessage() throws Exception {
        InputMeterActivity input = MeterSteps.openWaterMeter(stack, MeterSteps.openTaskList(stack, SERVER), "WM09002");
        ((SwitchFormBinding) input.binding).remarkEdit.setText("100");
        ((SwitchFormBinding) input.binding).titleText.performClick();
        Host.pump(stack, 300);
        assertEquals("请拍照识别读取", Host.toastText());
    }

    /** A reading below last month's is refused before the confirm dialog. */
    @Test
    public void readingBelowLastMonthIsRefused() throws Exception {
        InputMeterActivity input = MeterSteps.openWaterMeter(stack, MeterSteps.openTaskList(stack, SERVER), "WM09002");
        MeterSteps.takePhoto(stack, input, MeterSteps.photo("wm09002b.jpg"));
        ((SwitchFormBinding) input.binding).remarkEdit.setText("90");
        ((SwitchFormBinding) input.binding).titleText.performClick();
        Host.pump(stack, 300);
        assertEquals("本月读数不能小于上月读数", Host.toastText());
        assertEquals("init", SERVER.backend().meterTask(9002).get("status").getAsString());
    }
}
