// Minimal injected EIP-1193 provider. Requests go to the app as hex-encoded JSON through
// mewwallet.postMessage; the app answers with ethereum.sendResponse / ethereum.sendError.
(function () {
  if (window.mewwallet && window.mewwallet.Provider) { return; }
  function toHex(str) {
    var bytes = new TextEncoder().encode(str), out = '';
    for (var i = 0; i < bytes.length; i++) { out += ('0' + bytes[i].toString(16)).slice(-2); }
    return out;
  }
  function fromHex(hex) {
    var bytes = new Uint8Array(hex.length / 2);
    for (var i = 0; i < bytes.length; i++) { bytes[i] = parseInt(hex.substr(i * 2, 2), 16); }
    return new TextDecoder().decode(bytes);
  }
  function Provider(config) {
    this.isMetaMask = false;
    this.chainId = '0x' + Number(config.chainId || 1).toString(16);
    this.addresses = config.addresses || [];
    this.selectedAddress = this.addresses[0] || null;
    this.isDebug = !!config.isDebug;
    this._nextId = 1;
    this._pending = {};
    this._listeners = {};
  }
  Provider.prototype.request = function (args) {
    var self = this;
    var id = this._nextId++;
    var payload = { jsonrpc: '2.0', id: id, method: args.method, params: args.params || [] };
    if (args.method === 'eth_accounts') { return Promise.resolve(this.addresses.slice()); }
    return new Promise(function (resolve, reject) {
      self._pending[id] = { resolve: resolve, reject: reject };
      window.mewwallet.postMessage(toHex(JSON.stringify(payload)));
    });
  };
  Provider.prototype.enable = function () { return this.request({ method: 'eth_requestAccounts' }); };
  Provider.prototype.send = function (method, params) {
    if (typeof method === 'string') { return this.request({ method: method, params: params }); }
    return this.sendAsync(method, params);
  };
  Provider.prototype.sendAsync = function (payload, callback) {
    this.request(payload).then(function (result) {
      callback(null, { jsonrpc: '2.0', id: payload.id, result: result });
    }, function (error) { callback(error, null); });
  };
  Provider.prototype.sendResponse = function (id, hex) {
    var p = this._pending[id];
    if (!p) { return; }
    delete this._pending[id];
    var json = JSON.parse(fromHex(hex));
    if (json.error) { p.reject({ code: 4001, message: String(json.error) }); } else { p.resolve(json.result); }
  };
  Provider.prototype.sendError = function (id, codeOrHex, message) {
    var p = this._pending[id];
    if (!p) { return; }
    delete this._pending[id];
    if (message !== undefined) { p.reject({ code: codeOrHex, message: message }); }
    else { p.reject({ code: 4001, message: fromHex(String(codeOrHex)) }); }
  };
  Provider.prototype.setAddresses = function (addresses) {
    this.addresses = addresses || [];
    this.selectedAddress = this.addresses[0] || null;
    this.emit('accountsChanged', this.addresses);
  };
  Provider.prototype.on = function (event, fn) {
    (this._listeners[event] = this._listeners[event] || []).push(fn);
    return this;
  };
  Provider.prototype.removeListener = function (event, fn) {
    var l = this._listeners[event] || [];
    this._listeners[event] = l.filter(function (x) { return x !== fn; });
    return this;
  };
  Provider.prototype.emit = function (event, value) {
    (this._listeners[event] || []).forEach(function (fn) { fn(value); });
  };
  function Web3(provider) { this.currentProvider = provider; this.eth = { accounts: provider.addresses }; }
  window.mewwallet = { Provider: Provider, Web3: Web3, postMessage: function () {} };
})();
