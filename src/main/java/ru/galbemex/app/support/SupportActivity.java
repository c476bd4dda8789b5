package ru.galbemex.app.support;

import android.app.Application;
import android.os.Bundle;

import ru.galbemex.app.GalbeMexApplication;

import unnamed.ComputedValue;
import unnamed.ServiceLocator;
import unnamed.SupportScreenContent;
import unnamed.BaseComponentActivity;
import unnamed.ContentHost;

public final class SupportActivity extends BaseComponentActivity {

public SupportActivity() {
super();
}

@Override
public final void onCreate(final Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
final Application app = this.getApplication();
// The cast holds only while this app's Application is GalbeMexApplication. getContainer throws
// if onCreate has not built the container yet.
final GalbeMexApplication container = (GalbeMexApplication) app;
final ServiceLocator services = container.getContainer().services;
final SupportScreenContent content = new SupportScreenContent(services, this, 0);
ContentHost.setContent(this, new ComputedValue(content, true, 1653631324));
}
}
