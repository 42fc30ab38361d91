/*
 * Groups stdout lines into batches split on the builder's separator motif and hands each finished
 * batch to onLoop. Lines after the last separator stay cached until another separator arrives.
 */
package com.syroto.commons.core.monitoredprocess.multi;

import com.syroto.commons.core.monitoredprocess.DefaultProcessListener;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractLoopProcessOutpoutListener extends DefaultProcessListener {

  private final List<String> cache = new ArrayList<>();

  public AbstractLoopProcessOutpoutListener() {
    super();
  }

  @Override
  public final void onStdoutLine(final String line) {
    if (MultiCommandBuilder.SEPARATOR_MOTIF.equals(line)) {
      // The copy keeps the list given to onLoop intact after the clear below.
      onLoop(new ArrayList<>(this.cache));
      this.cache.clear();
    } else {
      this.cache.add(line);
    }
  }

  protected abstract void onLoop(final List<String> lines);

}
