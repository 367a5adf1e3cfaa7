/*
 * Tests Sample's singleton dispatch methods: dispatch5i sums its four ints for number 1 and shows
 * a counting dialog for 2, dispatchGi shows its first string for 3, dispatchGs returns a greeting
 * for 4, and other numbers throw. Calls that show dialogs go through closingDialogs, which records
 * each message in the messages list for the assertions that follow.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.Timer;

import org.junit.Test;

public class SampleTest
{
	private final Sample sample = Sample.getInstance();
	private final List<Object> messages = new ArrayList<>();
	
	// Runs the call, closing each dialog it shows and keeping the dialog's message.
	private void closingDialogs(Runnable call)
	{
		// Fires on the Swing event thread every 100 ms while the call runs, so a dialog that holds
		// the call open is found and disposed, letting the call return.
		Timer timer = new Timer(100, e ->
		{
			for(Window w : Window.getWindows())
				if(w instanceof JDialog && w.isShowing())
				{
					// The cast expects every showing dialog to hold a JOptionPane as its first
					// content component.
					messages.add(((JOptionPane)((JDialog)w).getContentPane().getComponent(0)).getMessage());
					w.dispose();
				}
		});
		timer.start();
		call.run();
		timer.stop();
	}
	
	@Test
	public void sumWrapsOnOverflow()
	{
		assertEquals(10, sample.dispatch5i(1, 1, 2, 3, 4));
		// Int arithmetic wraps: MAX_VALUE + 1 + 0 + 0 gives MIN_VALUE, while 1 + 2 + 3 + 4 above
		// gives 10.
		assertEquals(Integer.MIN_VALUE, sample.dispatch5i(1, Integer.MAX_VALUE, 1, 0, 0));
	}
	
	@Test
	public void helloCountsCalls()
	{
		closingDialogs(() ->
		{
			assertEquals(0, sample.dispatch5i(2, 0, 0, 0, 0));
			assertEquals(0, sample.dispatch5i(2, 0, 0, 0, 0));
		});
		String hello = "Hi from Java! You ran me this many times: ";
		// The count rises by one per call, so the two messages end in 1 and 2.
		assertEquals(List.of(hello + 1, hello + 2), messages);
	}
	
	@Test
	public void displaysFirstString()
	{
		closingDialogs(() -> assertEquals(0, sample.dispatchGi(3, 0, 0, "shown", "not shown")));
		assertEquals(List.of("shown"), messages);
	}
	
	@Test
	public void returnsHello()
	{
		assertEquals("Hello from Sample.dispatchGs!", sample.dispatchGs(4, 0, 0, "", ""));
	}
	
	@Test
	public void otherNumbersThrow()
	{
		// Each method accepts only its own numbers, so 3 fails in dispatch5i even though
		// dispatchGi takes it.
		assertEquals("Invalid dispatch number: 3", assertThrows(RuntimeException.class, () -> sample.dispatch5i(3, 0, 0, 0, 0)).getMessage());
		assertEquals("Invalid dispatch number: 4", assertThrows(RuntimeException.class, () -> sample.dispatchGi(4, 0, 0, "", "")).getMessage());
		assertEquals("Invalid dispatch number: 1", assertThrows(RuntimeException.class, () -> sample.dispatchGs(1, 0, 0, "", "")).getMessage());
	}
	
	@Test
	public void exceptionTextHasCauses()
	{
		String text = Sample.getExceptionText(new IllegalStateException("outer", new IOException("inner")));
		assertTrue(text.startsWith("java.lang.IllegalStateException: outer"));
		assertTrue(text.contains("Caused by: java.io.IOException: inner"));
	}
}
